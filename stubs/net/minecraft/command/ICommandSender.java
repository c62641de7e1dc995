// Stand-in for Minecraft's ICommandSender: checks a permission level and receives messages (as plain text).
package net.minecraft.command;

public interface ICommandSender
{
	boolean func_70003_b(int permissionLevel, String commandName);

	void func_145747_a(String message);
}
