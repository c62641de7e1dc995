/*
 * Handles a client's request, on the server, to claim a region under a given name. The box comes
 * from the two corners stored on the protection axe in the player's main hand, not from the
 * packet, so only the name is sent over NBT. The permission, overlap, name and per-player limit
 * checks all add to one error string. If that string stays empty, a new Region owned by the player
 * in their current dimension is added to the shared BlockProtect.regionList. Either way, the
 * player is told the result in chat.
 */
package com.quararix.blockprotect.net.tasks.reg;

import com.mrdimka.hammercore.common.utils.ChatUtil;
import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.Configur;
import com.quararix.blockprotect.items.ItemProtectionAxe;
import com.quararix.blockprotect.net.tasks.ITask;
import com.quararix.blockprotect.region.Allie;
import com.quararix.blockprotect.region.Region;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class TaskCreateRegion implements ITask<NBTTagCompound>
{
	/**
	 * Requested region name, which is the only data this task carries.
	 */
	String name;
	
	public TaskCreateRegion(String name)
	{
		this.name = name;
	}
	
	/**
	 * Leaves name null until deserializeNBT sets it.
	 */
	public TaskCreateRegion()
	{
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		name = nbt.func_74779_i("Name");
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("Name", name);
		return nbt;
	}
	
	@Override
	public ITask execute(MessageContext ctx)
	{
		if(ctx.side == Side.SERVER)
		{
			EntityPlayer mp = ctx.getServerHandler().field_147369_b;
			if(mp.func_70003_b(Configur.minRegionCreatePermLevel, "claimgui"))
			{
				// The boolean picks which of the two stored corners to read, and the min/max below
				// lets them come in any order.
				BlockPos corner1 = ItemProtectionAxe.getPos(mp.func_184614_ca(), true);
				BlockPos corner2 = ItemProtectionAxe.getPos(mp.func_184614_ca(), false);
				
				double minX = Math.min(corner1.func_177958_n(), corner2.func_177958_n());
				double minY = Math.min(corner1.func_177956_o(), corner2.func_177956_o());
				double minZ = Math.min(corner1.func_177952_p(), corner2.func_177952_p());
				
				// The +1 makes the upper bounds exclusive so both corner blocks fall inside:
				// corners (0,64,0) and (2,65,3) give a box from (0,64,0) to (3,66,4), which is
				// 3*2*4 = 24 blocks.
				double maxX = Math.max(corner1.func_177958_n(), corner2.func_177958_n()) + 1;
				double maxY = Math.max(corner1.func_177956_o(), corner2.func_177956_o()) + 1;
				double maxZ = Math.max(corner1.func_177952_p(), corner2.func_177952_p()) + 1;
				
				AxisAlignedBB aabb = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
				String error = "";
				
				boolean canCreateUnlimited = mp.func_70003_b(Configur.unlimitedRegionsPermLvl, "claimgui");
				
				// Without this permission the error is replaced outright, but the length and limit
				// checks below still append to it.
				if(mp.func_70003_b(Configur.minRegionCreatePermLevel, "blockprotect"))
					for(int i = 0; i < BlockProtect.regionList.size(); ++i)
					{
						Region reg = BlockProtect.regionList.get(i);
						
						// Each overlapping region and a name clash (ignoring case) adds its own
						// clause joined with " and ", so one request can report several problems.
						if(reg.intersects(mp.field_70170_p, aabb))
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
				
				// A maxRegions of 0 turns the limit off, and players at the unlimited level skip
				// it as well.
				if(!canCreateUnlimited && Region.getClaimedRegions(mp, BlockProtect.regionList) >= Configur.maxRegions && Configur.maxRegions != 0)
					error += (error.isEmpty() ? "" : " and ") + "you ran out of region limit, please delete other region to claim this";
				
				// For example, the name "ab" overlapping region Farm yields "region overlaps with
				// Farm and region name length must be at least 4 chars."
				if(!error.isEmpty())
					error += '.';
				
				if(error.isEmpty())
				{
					Region reg = new Region(aabb, new Allie(mp), mp.field_70170_p.field_73011_w.getDimension(), name);
					// Add region
					BlockProtect.regionList.add(reg);
					
					// Inform about this
					String ab = aabb.toString().substring(4);
					long vol = (long) ((aabb.field_72336_d - aabb.field_72340_a) * (aabb.field_72337_e - aabb.field_72338_b) * (aabb.field_72334_f - aabb.field_72339_c));
					// The box text is AxisAlignedBB.toString with its first four and last
					// characters dropped, followed by the volume.
					ChatUtil.sendNoSpam(mp, new String[] { TextFormatting.GREEN + "Region created. " + ab.substring(0, ab.length() - 1) + " |> " + vol + " Blocks." });
				} else
					ChatUtil.sendNoSpam(mp, new String[] { TextFormatting.RED + error });
			} else
				ChatUtil.sendNoSpam(mp, new String[] { TextFormatting.RED + "You don't have permission to create region!" });
		}
		// No reply task is returned, so chat is the only feedback.
		return null;
	}
}
