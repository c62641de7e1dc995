package com.quararix.blockprotect.net.tasks;

import net.minecraft.nbt.NBTBase;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public interface ITask<T extends NBTBase>
{
	T serializeNBT();

	void deserializeNBT(T nbt);

	/** @return the task to send back, or null */
	ITask execute(MessageContext ctx);
}
