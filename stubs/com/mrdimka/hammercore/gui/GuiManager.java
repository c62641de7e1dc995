// Stand-in for HammerCore's GuiManager: opens a registered callback's screen on the integrated client when it has a server element.
package com.mrdimka.hammercore.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GuiManager
{
	private static final List<IGuiCallback> callbacks = new ArrayList<>();

	public static void registerGuiCallback(IGuiCallback callback)
	{
		callbacks.add(callback);
	}

	public static void openGuiCallback(IGuiCallback callback, EntityPlayer player, World world, BlockPos pos)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if(callbacks.contains(callback) && callback.getServerGuiElement(player, world, pos) != null)
			mc.func_147108_a((GuiScreen) callback.getClientGuiElement(mc.field_71439_g, mc.field_71439_g.field_70170_p, pos));
	}
}
