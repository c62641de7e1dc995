/*
 * Tool item that stores two selected corners, PointA and PointB, in its stack's NBT as longs
 * packed from BlockPos. setPos creates the tag when the stack has none. getPos gives null for a
 * point not yet set, which GuiCreateRegion treats as an incomplete selection.
 */
package com.quararix.blockprotect.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class ItemProtectionAxe extends Item
{
	public ItemProtectionAxe()
	{
		func_77655_b("protection_axe");
		// Limited to one per stack, so the held stack carries a single pair of points.
		func_77625_d(1);
	}

	public static BlockPos getPos(ItemStack stack, boolean first)
	{
		NBTTagCompound nbt = stack.func_77978_p();
		String key = first ? "PointA" : "PointB";
		return nbt != null && nbt.func_74764_b(key) ? BlockPos.func_177969_a(nbt.func_74763_f(key)) : null;
	}

	public static void setPos(ItemStack stack, boolean first, BlockPos pos)
	{
		if(!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74772_a(first ? "PointA" : "PointB", pos.func_177986_g());
	}
}
