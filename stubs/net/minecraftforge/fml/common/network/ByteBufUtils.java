// Stand-in for Forge's ByteBufUtils: strings and compounds in a netty buffer.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	private static byte[] readBytes(ByteBuf from)
	{
		byte[] bytes = new byte[from.readInt()];
		from.readBytes(bytes);
		return bytes;
	}

	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		to.writeInt(bytes.length).writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		return new String(readBytes(from), StandardCharsets.UTF_8);
	}

	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			CompressedStreamTools.func_74799_a(tag, out);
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
			return CompressedStreamTools.func_74796_a(new ByteArrayInputStream(readBytes(from)));
		} catch(IOException err)
		{
			throw new UncheckedIOException(err);
		}
	}
}
