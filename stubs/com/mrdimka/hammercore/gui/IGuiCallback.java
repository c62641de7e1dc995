// Stand-in for HammerCore's IGuiCallback: gives a GUI's server and client elements.
package com.mrdimka.hammercore.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IGuiCallback
{
	Object getServerGuiElement(EntityPlayer player, World world, BlockPos pos);

	Object getClientGuiElement(EntityPlayer player, World world, BlockPos pos);
}
