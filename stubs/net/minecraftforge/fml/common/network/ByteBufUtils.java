// Stand-in for Forge's ByteBufUtils: a compound in a netty buffer.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			CompressedStreamTools.func_74799_a(tag, out);
			// Writes a length prefix before the bytes, which Forge's format does not.
			to.writeInt(out.size()).writeBytes(out.toByteArray());
		} catch(IOException err)
		{
			throw new UncheckedIOException(err);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		try
		{
			return CompressedStreamTools.func_74796_a(new ByteBufInputStream(from, from.readInt()));
		} catch(IOException err)
		{
			throw new UncheckedIOException(err);
		}
	}
}
