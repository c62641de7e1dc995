/*
 * Fetches the region at a block position in a round trip. The client sends the position and
 * dimension, the server fills in the region from BlockProtect.selectRegion, and the client stores
 * it in a static cache and announces it with a RegionAcceptedEvent on the Forge event bus. The
 * same class serves both directions, with pos set on the request and reg on the reply.
 */
package com.quararix.blockprotect.net.tasks.reg;

import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.net.tasks.ITask;
import com.quararix.blockprotect.region.Region;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class TaskRequestRegion implements ITask<NBTTagCompound>
{
	// Cache
	public static Region currentRegion_client = null;
	
	Region reg;
	BlockPos pos;
	int world;
	
	public TaskRequestRegion(BlockPos pos, int world)
	{
		this.pos = pos;
		this.world = world;
	}
	
	public TaskRequestRegion(Region reg)
	{
		this.reg = reg;
	}
	
	public TaskRequestRegion()
	{
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		// Keys are written only for non-null fields, and deserializeNBT checks for them, so a
		// missing key leaves that field null. Pos is packed into one long.
		if(pos != null)
			nbt.func_74772_a("Pos", pos.func_177986_g());
		if(reg != null)
			nbt.func_74782_a("Region", reg.presentNBT());
		nbt.func_74768_a("Dim", world);
		return nbt;
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		if(nbt.func_74764_b("Region"))
			reg = new Region(nbt.func_74775_l("Region"));
		if(nbt.func_74764_b("Pos"))
			pos = BlockPos.func_177969_a(nbt.func_74763_f("Pos"));
		world = nbt.func_74762_e("Dim");
	}
	
	@Override
	public ITask execute(MessageContext ctx)
	{
		// Server: look up the region and send this task back
		if(ctx.side == Side.SERVER)
		{
			reg = BlockProtect.selectRegion(world, pos);
			// Clearing pos keeps the reply from sending the position back. If selectRegion returns
			// null, no Region key is written and the client caches null.
			pos = null;
			return this;
		}
		
		// This task comes back with region
		currentRegion_client = reg;
		
		// Let event bus know about this request
		MinecraftForge.EVENT_BUS.post(new RegionAcceptedEvent(reg));
		
		return null;
	}
	
	/**
	 * Posted on the client with the received region, which may be null.
	 */
	public static class RegionAcceptedEvent extends Event
	{
		public final Region reg;
		
		public RegionAcceptedEvent(Region reg)
		{
			this.reg = reg;
		}
	}
}
