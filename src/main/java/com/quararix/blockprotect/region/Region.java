/*
 * A named cuboid in one dimension with an owner, a set of allies and named flags, plus the build
 * and modify checks that use them. Flags start from the configured defaults. presentNBT and the
 * NBT constructor save and restore every field under the same fixed keys. Every location test
 * first requires the dimension to equal dim.
 */
package com.quararix.blockprotect.region;

import com.mrdimka.hammercore.utils.WorldLocation;
import com.quararix.blockprotect.Configur;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants.NBT;

public class Region
{
	public final AxisAlignedBB aabb;
	public final Allie owner;
	/**
	 * Allie has no equals override, so two allies with the same name are kept here as separate
	 * entries.
	 */
	public final Set<Allie> allies = new HashSet<>();
	public final Map<String, RegionFlag> flags = new HashMap<>();
	public final int dim;
	public final String name;
	
	public Region(AxisAlignedBB aabb, Allie owner, int dim, String name)
	{
		this.dim = dim;
		this.aabb = aabb;
		this.owner = owner;
		this.name = name;
		initFlags();
	}
	
	public Region(NBTTagCompound nbt)
	{
		// Defaults are loaded first, so stored flags overwrite them by key while any configured
		// flag missing from the NBT keeps its default.
		initFlags();
		name = nbt.func_74779_i("Name");
		dim = nbt.func_74762_e("Dim");
		aabb = new AxisAlignedBB(nbt.func_74769_h("x1"), nbt.func_74769_h("y1"), nbt.func_74769_h("z1"), nbt.func_74769_h("x2"), nbt.func_74769_h("y2"), nbt.func_74769_h("z2"));
		owner = Allie.readFromNBT(nbt.func_74775_l("Owner"));
		NBTTagList allies = nbt.func_150295_c("Allies", NBT.TAG_COMPOUND);
		for(int i = 0; i < allies.func_74745_c(); ++i)
			this.allies.add(Allie.readFromNBT(allies.func_150305_b(i)));
		NBTTagCompound flags = nbt.func_74775_l("Flags");
		for(String key : flags.func_150296_c())
			this.flags.put(key, RegionFlag.fromNBT(key, flags.func_74781_a(key)));
	}
	
	/**
	 * Keys match what the NBT constructor reads; each flag's tag comes from RegionFlag.asNBT.
	 */
	public NBTTagCompound presentNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("Name", name);
		nbt.func_74768_a("Dim", dim);
		nbt.func_74780_a("x1", aabb.field_72340_a);
		nbt.func_74780_a("x2", aabb.field_72336_d);
		nbt.func_74780_a("y1", aabb.field_72338_b);
		nbt.func_74780_a("y2", aabb.field_72337_e);
		nbt.func_74780_a("z1", aabb.field_72339_c);
		nbt.func_74780_a("z2", aabb.field_72334_f);
		nbt.func_74782_a("Owner", owner.writeToNBT(new NBTTagCompound()));
		NBTTagList list = new NBTTagList();
		for(Allie allie : allies)
			list.func_74742_a(allie.writeToNBT(new NBTTagCompound()));
		nbt.func_74782_a("Allies", list);
		NBTTagCompound flags = new NBTTagCompound();
		for(String key : this.flags.keySet())
			flags.func_74782_a(key, this.flags.get(key).asNBT());
		nbt.func_74782_a("Flags", flags);
		return nbt;
	}
	
	public static final Map<String, RegionFlag> defaultFlags()
	{
		Map<String, RegionFlag> flags = new HashMap<>();
		// Builds a new map on each call, one flag per configured name.
		for(String s : Configur.getFlags())
			flags.put(s, Configur.toFlag(Configur.getFlag(s)));
		return flags;
	}
	
	public void initFlags()
	{
		flags.clear();
		flags.putAll(defaultFlags());
	}
	
	/**
	 * T is unchecked: asking for the wrong type fails with ClassCastException only where the value
	 * is used, and an unknown name returns null.
	 */
	@SuppressWarnings("unchecked")
	public <T> RegionFlag<T> getFlag(String name)
	{
		return flags.get(name);
	}
	
	public boolean isAllie(EntityPlayer player)
	{
		// Allies are checked first, then the owner, so owning the region also counts as being an
		// ally.
		for(Allie allie : allies)
			if(allie.isAllie(player))
				return true;
		return owner.isAllie(player);
	}
	
	public boolean canBuild(EntityPlayer player)
	{
		// Passes when func_70003_b accepts minRegionEditLevel with "claimgui", or when the player
		// is an ally or the owner.
		return player.func_70003_b(Configur.minRegionEditLevel, "claimgui") || isAllie(player);
	}
	
	public boolean canModify(EntityPlayer player)
	{
		// Unlike canBuild, allies don't qualify: only the check with minRegionModifyLevel or being
		// the owner.
		return player.func_70003_b(Configur.minRegionModifyLevel, "claimgui") || owner.isAllie(player);
	}
	
	public boolean isInRegion(BlockPos pos, int world)
	{
		// The block at pos is taken as the unit cube from pos to pos+1 on each axis and tested
		// against aabb with func_186668_a.
		return world == dim && aabb.func_186668_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}
	
	public boolean intersects(WorldLocation loc)
	{
		return loc.getWorld().field_73011_w.getDimension() == dim && aabb.func_72326_a(new AxisAlignedBB(loc.getPos()));
	}
	
	public boolean intersects(World world, AxisAlignedBB aabb)
	{
		return world.field_73011_w.getDimension() == dim && this.aabb.func_72326_a(aabb);
	}
	
	public boolean intersects(int world, BlockPos pos)
	{
		return world == dim && aabb.func_72326_a(new AxisAlignedBB(pos));
	}
	
	/**
	 * Counts regions whose owner matches the player under Allie.isAllie, so a username owner
	 * matches by name.
	 */
	public static int getClaimedRegions(EntityPlayer owner, Iterable<Region> regions)
	{
		int count = 0;
		
		for(Region reg : regions)
			if(reg.owner.isAllie(owner))
				++count;
		
		return count;
	}
}
