// Stand-in for Forge's FMLServerStartingEvent: its server keeps the commands registered.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public MinecraftServer getServer()
	{
		return server;
	}

	public void registerServerCommand(ICommand command)
	{
		// Maps the name only; Forge also maps aliases.
		server.commands.put(command.func_71517_b(), command);
	}
}
