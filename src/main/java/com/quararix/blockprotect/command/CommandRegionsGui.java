/*
 * Opens the regions screen for the player who runs /claimgui. It goes through HammerCore's
 * GuiManager with the shared REGIONS_GUI callback, which builds an empty server container and a
 * GuiRegions screen on the client.
 */
package com.quararix.blockprotect.command;

import com.mrdimka.hammercore.gui.GuiManager;
import com.quararix.blockprotect.gui.GuiCallbackBP;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class CommandRegionsGui extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "claimgui";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/claimgui";
	}

	@Override
	public int func_82362_a()
	{
		return 0;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		EntityPlayer player = func_71521_c(sender);
		// The player's world and block position are handed over, though the callback shown ignores
		// all three arguments.
		GuiManager.openGuiCallback(GuiCallbackBP.REGIONS_GUI, player, player.field_70170_p, player.func_180425_c());
	}
}
