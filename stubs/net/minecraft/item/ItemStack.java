// Stand-in for Minecraft's ItemStack: an item with its NBT tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private NBTTagCompound tag;

	public ItemStack(Item item)
	{
		this.item = item;
	}

	/**
	 * Null for the empty stack, where Minecraft gives air.
	 */
	public Item func_77973_b()
	{
		return item;
	}

	public NBTTagCompound func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}

	public boolean func_77942_o()
	{
		return tag != null;
	}
}
