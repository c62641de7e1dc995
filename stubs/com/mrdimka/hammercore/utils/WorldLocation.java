// Stand-in for HammerCore's WorldLocation: a position in a world.
package com.mrdimka.hammercore.utils;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldLocation
{
	private final World world;
	private final BlockPos pos;

	public WorldLocation(World world, BlockPos pos)
	{
		this.world = world;
		this.pos = pos;
	}

	public World getWorld()
	{
		return world;
	}

	public BlockPos getPos()
	{
		return pos;
	}
}
