// Stand-in for Minecraft's server: its world folder and its commands, run for a sender as typed.
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public class MinecraftServer
{
	private final String folderName;
	private final boolean dedicated;
	public final Map<String, ICommand> commands = new HashMap<>();

	public MinecraftServer(String folderName, boolean dedicated)
	{
		this.folderName = folderName;
		this.dedicated = dedicated;
	}

	public boolean func_71262_S()
	{
		return dedicated;
	}

	public String func_71270_I()
	{
		return folderName;
	}

	public void executeCommand(ICommandSender sender, String line)
	{
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		// Matches the first word against names only, without the aliases Minecraft's command
		// manager also checks.
		ICommand command = commands.get(words[0]);
		if(command == null)
			sender.func_145747_a("Unknown command. Try /help for a list of commands");
		else if(!command.func_184882_a(this, sender))
			sender.func_145747_a("You do not have permission to use this command");
		else
			try
			{
				command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
			} catch(CommandException err)
			{
				sender.func_145747_a(err.getMessage());
			}
	}
}
