// Stand-in for Minecraft's Explosion: the live list of the blocks it destroys.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;

public class Explosion
{
	private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

	public List<BlockPos> func_180343_e()
	{
		return affectedBlockPositions;
	}
}
