// Stand-in for Minecraft's CompressedStreamTools: a compound through gzip (Java serialization, not Minecraft's byte format).
package net.minecraft.nbt;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools
{
	public static NBTTagCompound func_74796_a(InputStream in) throws IOException
	{
		try
		{
			return (NBTTagCompound) new ObjectInputStream(new GZIPInputStream(in)).readObject();
		} catch(ClassNotFoundException err)
		{
			throw new IOException(err);
		}
	}

	public static void func_74799_a(NBTTagCompound nbt, OutputStream out) throws IOException
	{
		GZIPOutputStream gzip = new GZIPOutputStream(out);
		ObjectOutputStream objects = new ObjectOutputStream(gzip);
		objects.writeObject(nbt);
		objects.flush();
		// Leaves the stream open; Minecraft's write closes it.
		gzip.finish();
	}
}
