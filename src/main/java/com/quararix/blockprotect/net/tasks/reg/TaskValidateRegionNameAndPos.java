/*
 * Checks a proposed region name and box on the server, without creating the region. It runs the
 * same permission, overlap, name and limit checks as TaskCreateRegion, but on the box carried in
 * the packet rather than the axe corners, and it never changes regionList. The result goes back as
 * a TaskRegionInfo whose flag is true only when every check passed.
 */
package com.quararix.blockprotect.net.tasks.reg;

import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.Configur;
import com.quararix.blockprotect.net.tasks.ITask;
import com.quararix.blockprotect.region.Region;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class TaskValidateRegionNameAndPos implements ITask<NBTTagCompound>
{
	String name;
	AxisAlignedBB aabb;
	
	public TaskValidateRegionNameAndPos(String name, AxisAlignedBB aabb)
	{
		this.name = name;
		this.aabb = aabb;
	}
	
	public TaskValidateRegionNameAndPos()
	{
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// Each axis is written as a lower and an upper bound so the server can rebuild the box
		// from six doubles. aabb must be set, so only a task built with the two-argument
		// constructor can be serialized.
		nbt.func_74780_a("x1", Math.min(aabb.field_72340_a, aabb.field_72336_d));
		nbt.func_74780_a("x2", Math.max(aabb.field_72340_a, aabb.field_72336_d + 1.));
		nbt.func_74780_a("y1", Math.min(aabb.field_72338_b, aabb.field_72337_e));
		nbt.func_74780_a("y2", Math.max(aabb.field_72338_b, aabb.field_72337_e + 1.));
		nbt.func_74780_a("z1", Math.min(aabb.field_72339_c, aabb.field_72334_f));
		nbt.func_74780_a("z2", Math.max(aabb.field_72339_c, aabb.field_72334_f + 1.));
		nbt.func_74778_a("Name", name);
		return nbt;
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		aabb = new AxisAlignedBB(nbt.func_74769_h("x1"), nbt.func_74769_h("y1"), nbt.func_74769_h("z1"), nbt.func_74769_h("x2"), nbt.func_74769_h("y2"), nbt.func_74769_h("z2"));
		name = nbt.func_74779_i("Name");
	}
	
	@Override
	public ITask execute(MessageContext ctx)
	{
		if(ctx.side == Side.SERVER)
		{
			String error = "";
			
			boolean canCreateUnlimited = ctx.getServerHandler().field_147369_b.func_70003_b(Configur.unlimitedRegionsPermLvl, "claimgui");
			
			// Without the create permission the error is set outright, and the later checks still
			// append to it, so the reply can give several reasons.
			if(ctx.getServerHandler().field_147369_b.func_70003_b(Configur.minRegionCreatePermLevel, "claimgui"))
				for(int i = 0; i < BlockProtect.regionList.size(); ++i)
				{
					Region reg = BlockProtect.regionList.get(i);
					
					if(reg.intersects(ctx.getServerHandler().field_147369_b.field_70170_p, aabb))
						error += (error.isEmpty() ? "" : " and ") + "region overlaps with " + reg.name;
					
					if(name.equalsIgnoreCase(reg.name))
						error += (error.isEmpty() ? "" : " and ") + "region name is already taken";
				}
			else
				error = "You don't have enough permission to create region";
			
			if(name.length() < 4)
				error += (error.isEmpty() ? "" : " and ") + "region name length must be at least 4 chars";
			
			if(name.length() > 20)
				error += (error.isEmpty() ? "" : " and ") + "region name length must be under 20 chars";
			
			// A maxRegions of 0 means no limit, and the count comes from Region.getClaimedRegions
			// over the shared list.
			if(!canCreateUnlimited && Region.getClaimedRegions(ctx.getServerHandler().field_147369_b, BlockProtect.regionList) >= Configur.maxRegions && Configur.maxRegions != 0)
				error += (error.isEmpty() ? "" : " and ") + "you ran out of region limit, please delete other region to claim this";
			
			if(!error.isEmpty())
				error += '.';
			
			// isOk is true exactly when error is empty, which is also when no period was appended.
			return new TaskRegionInfo(error, error.isEmpty());
		}
		return null;
	}
}
