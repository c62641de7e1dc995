/*
 * Sends one ITask as an NBT compound holding the task's class name and its data. On receipt it
 * rebuilds the task by reflection, runs it with the message context and sends back any task it
 * returns. The class is both the message and its own handler.
 */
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
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("Task", task.getClass().getName());
		nbt.func_74782_a("Data", task.serializeNBT());
		ByteBufUtils.writeTag(buf, nbt);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void fromBytes(ByteBuf buf)
	{
		try
		{
			NBTTagCompound nbt = ByteBufUtils.readTag(buf);
			// Each task class needs a no-argument constructor it can reach, and any reflection
			// failure surfaces as a RuntimeException.
			task = Class.forName(nbt.func_74779_i("Task"), false, ITask.class.getClassLoader()).asSubclass(ITask.class).newInstance();
			task.deserializeNBT(nbt.func_74781_a("Data"));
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
