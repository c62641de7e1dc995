// Stand-in for Minecraft's WrongUsageException: tells the sender the command's usage.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
	public WrongUsageException(String usage, Object... args)
	{
		super("Usage: " + usage, args);
	}
}
