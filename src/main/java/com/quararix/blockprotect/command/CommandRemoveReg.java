/*
 * Deletes a region through /removereg once the shared CommandAddAllie lookup has found it and
 * confirmed the sender may modify it. Its chunks are released through BPChunkLoader, and then it
 * is dropped from BlockProtect.regionList.
 */
package com.quararix.blockprotect.command;

import com.mrdimka.hammercore.common.utils.ChatUtil;
import com.quararix.blockprotect.BPChunkLoader;
import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.region.Region;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextFormatting;

public class CommandRemoveReg extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "removereg";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "/removereg <region>";
	}

	@Override
	public int func_82362_a()
	{
		return 0;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		// Exactly one argument, the region name: "/removereg home" gives args ["home"].
		if(args.length != 1)
			throw new WrongUsageException(func_71518_a(sender));
		// Throws when the sender is not a player, such as the server console.
		EntityPlayer player = func_71521_c(sender);
		Region reg = CommandAddAllie.selectModifiableRegion(player, args[0]);
		BPChunkLoader.unloadRegion(reg);
		BlockProtect.regionList.remove(reg);
		ChatUtil.sendNoSpam(player, new String[] { TextFormatting.GREEN + "Region " + reg.name + " removed." });
	}
}
