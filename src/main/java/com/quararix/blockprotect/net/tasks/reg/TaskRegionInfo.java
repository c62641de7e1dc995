/*
 * Carries the server's verdict on a proposed region back to the client as an error message and a
 * flag saying whether creation may go ahead. On the client it updates the open GuiCreateRegion and
 * clears its waiting flag. If another screen is showing, it does nothing.
 */
package com.quararix.blockprotect.net.tasks.reg;

import com.quararix.blockprotect.gui.GuiCreateRegion;
import com.quararix.blockprotect.net.tasks.ITask;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TaskRegionInfo implements ITask<NBTTagCompound>
{
	String response;
	boolean isOk;
	
	public TaskRegionInfo(String response, boolean isOk)
	{
		this.response = response;
		this.isOk = isOk;
	}
	
	public TaskRegionInfo()
	{
	}
	
	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("ok", isOk);
		nbt.func_74778_a("Msg", response);
		return nbt;
	}
	
	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		isOk = nbt.func_74767_n("ok");
		response = nbt.func_74779_i("Msg");
	}
	
	@Override
	public ITask execute(MessageContext ctx)
	{
		if(ctx.side == Side.CLIENT)
			handleClient();
		return null;
	}
	
	/**
	 * The client-only annotation keeps the Minecraft and GuiScreen references off the server, and
	 * execute calls this only on the client side.
	 */
	@SideOnly(Side.CLIENT)
	public void handleClient()
	{
		GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
		if(gui instanceof GuiCreateRegion)
		{
			((GuiCreateRegion) gui).isWaiting = false;
			((GuiCreateRegion) gui).canCreate = isOk;
			((GuiCreateRegion) gui).lines = null;
			// An empty response, as sent on success, leaves any earlier errorMessage in place.
			if(response != null && !response.isEmpty())
				((GuiCreateRegion) gui).errorMessage = response;
		}
	}
}
