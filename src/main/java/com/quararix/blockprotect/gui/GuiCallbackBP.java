/*
 * Supplies the HammerCore GUI pair for the regions screen: a new empty container on the server
 * side and a new GuiRegions on the client, ignoring the player, world and position passed in.
 */
package com.quararix.blockprotect.gui;

import com.mrdimka.hammercore.gui.ContainerEmpty;
import com.mrdimka.hammercore.gui.IGuiCallback;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiCallbackBP implements IGuiCallback
{
	public static final GuiCallbackBP REGIONS_GUI = new GuiCallbackBP();

	@Override
	public Object getServerGuiElement(EntityPlayer player, World world, BlockPos pos)
	{
		return new ContainerEmpty();
	}

	@Override
	public Object getClientGuiElement(EntityPlayer player, World world, BlockPos pos)
	{
		return new GuiRegions();
	}
}
