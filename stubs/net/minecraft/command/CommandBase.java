// Stand-in for Minecraft's CommandBase: a command's permission level and its player.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand
{
	public int func_82362_a()
	{
		return 4;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException
	{
		if(sender instanceof EntityPlayerMP)
			return (EntityPlayerMP) sender;
		// Plain message here; Minecraft throws PlayerNotFoundException with a translation key.
		throw new CommandException("You must specify which player you wish to perform this action on.");
	}
}
