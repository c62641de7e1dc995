// Stand-in for Forge's SimpleNetworkWrapper: a loopback for one integrated game, through netty buffers.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	/** The connected player's; the host sets it. */
	public static NetHandlerPlayServer connection;
	private final Map<String, IMessageHandler> handlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName)
	{
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
	{
		try
		{
			handlers.put(message.getName() + side, handler.newInstance());
		} catch(ReflectiveOperationException err)
		{
			throw new RuntimeException(err);
		}
	}

	public void sendToServer(IMessage message)
	{
		// The server handler runs within this call, and any reply runs before it returns; Forge
		// sends the packet through a network channel instead.
		deliver(message, Side.SERVER);
	}

	@SuppressWarnings("unchecked")
	private void deliver(IMessage message, Side side)
	{
		try
		{
			ByteBuf buf = Unpooled.buffer();
			message.toBytes(buf);
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			IMessage reply = handlers.get(received.getClass().getName() + side).onMessage(received, new MessageContext(connection, side));
			if(reply != null)
				deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER);
		} catch(ReflectiveOperationException err)
		{
			throw new RuntimeException(err);
		}
	}
}
