// Stand-in for Minecraft's BlockPos: a block's coordinates, packed into a long as 26, 12 and 26 bits.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

/**
 * equals and hashCode here go by identity, unlike Minecraft's BlockPos, which compares
 * coordinates.
 */
public class BlockPos
{
	private final int x, y, z;

	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z)
	{
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int func_177958_n()
	{
		return x;
	}

	public int func_177956_o()
	{
		return y;
	}

	public int func_177952_p()
	{
		return z;
	}

	public long func_177986_g()
	{
		return ((long) x & 0x3FFFFFFL) << 38 | ((long) y & 0xFFFL) << 26 | (long) z & 0x3FFFFFFL;
	}

	public static BlockPos func_177969_a(long serialized)
	{
		return new BlockPos((int) (serialized >> 38), (int) (serialized << 26 >> 52), (int) (serialized << 38 >> 38));
	}

	public BlockPos func_177972_a(EnumFacing facing)
	{
		return new BlockPos(x + facing.func_82601_c(), y + facing.func_96559_d(), z + facing.func_82599_e());
	}
}
