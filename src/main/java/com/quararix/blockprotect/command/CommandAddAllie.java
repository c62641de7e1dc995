/*
 * Adds a named player as an allie of a region through /addallie, and holds the region lookup that
 * the other region commands shown here also call. The shared helper finds the region by name
 * through BlockProtect.selectRegion. It then refuses the region unless the sender may modify it,
 * so a command using it stops with a chat error before touching the region.
 */
package com.quararix.blockprotect.command;

import com.mrdimka.hammercore.common.utils.ChatUtil;
import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.region.Allie;
import com.quararix.blockprotect.region.Region;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;

public class CommandAddAllie extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "addallie";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/addallie <region> <player>";
	}

	@Override
	public int func_82362_a()
	{
		// Level 0 lets any player run the command; the per-region canModify check in the helper
		// decides what they may change.
		return 0;
	}

	/** The region that the player may modify, found by name; shared by the region commands. */
	static Region selectModifiableRegion(EntityPlayer player, String name) throws CommandException
	{
		Region reg = BlockProtect.selectRegion(name);
		if(reg == null)
			throw new CommandException("There is no region named " + name + "!");
		if(!reg.canModify(player))
			throw new CommandException("You don't have permission to modify region " + reg.name + "!");
		return reg;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Exactly two arguments: "/addallie home Steve" gives args ["home", "Steve"], the region
		// name first.
		if(args.length != 2)
			throw new WrongUsageException(func_71518_a(sender));
		// Throws when the sender is not a player, such as the server console.
		EntityPlayer player = func_71521_c(sender);
		Region reg = selectModifiableRegion(player, args[0]);
		reg.allies.add(new Allie(args[1]));
		ChatUtil.sendNoSpam(player, new String[] { TextFormatting.GREEN + args[1] + " is now an allie of " + reg.name + "." });
	}
}
