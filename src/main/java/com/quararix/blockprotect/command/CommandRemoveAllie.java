/*
 * Removes a player from a region's allies through /removeallie. The shared CommandAddAllie lookup
 * first finds the region by name and checks that the sender may modify it.
 */
package com.quararix.blockprotect.command;

import com.mrdimka.hammercore.common.utils.ChatUtil;
import com.quararix.blockprotect.region.Region;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;

public class CommandRemoveAllie extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "removeallie";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/removeallie <region> <player>";
	}

	@Override
	public int func_82362_a()
	{
		return 0;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		if(args.length != 2)
			throw new WrongUsageException(func_71518_a(sender));
		EntityPlayer player = func_71521_c(sender);
		Region reg = CommandAddAllie.selectModifiableRegion(player, args[0]);
		// Every allie whose hasUsername matches is removed, so repeated entries for the name all
		// go. A name with no match leaves the list as it was and still gets the message below.
		reg.allies.removeIf(allie -> allie.hasUsername(args[1]));
		ChatUtil.sendNoSpam(player, new String[] { TextFormatting.GREEN + args[1] + " is no longer an allie of " + reg.name + "." });
	}
}
