// Stand-in for Minecraft's NBTTagByte: one byte.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase
{
	private final byte data;

	public NBTTagByte(byte data)
	{
		this.data = data;
	}

	public byte func_150290_f()
	{
		return data;
	}
}
