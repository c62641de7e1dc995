package com.quararix.blockprotect.net;

import com.quararix.blockprotect.net.tasks.ITask;

import io.netty.buffer.ByteBuf;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketTask implements IMessage, IMessageHandler<PacketTask, PacketTask>
{
	ITask task;

	public PacketTask(ITask task)
	{
		this.task = task;
	}

	public PacketTask()
	{
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, task.getClass().getName());
		ByteBufUtils.writeTag(buf, (NBTTagCompound) task.serializeNBT());
	}

	@SuppressWarnings("unchecked")
	@Override
	public void fromBytes(ByteBuf buf)
	{
		try
		{
			task = (ITask) Class.forName(ByteBufUtils.readUTF8String(buf)).newInstance();
			task.deserializeNBT(ByteBufUtils.readTag(buf));
		} catch(ReflectiveOperationException err)
		{
			throw new RuntimeException(err);
		}
	}

	@Override
	public PacketTask onMessage(PacketTask message, MessageContext ctx)
	{
		ITask reply = message.task.execute(ctx);
		return reply != null ? new PacketTask(reply) : null;
	}
}
