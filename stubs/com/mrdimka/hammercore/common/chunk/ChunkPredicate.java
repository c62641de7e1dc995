// Stand-in for HammerCore's ChunkPredicate: a chunk loader and the chunks it keeps loaded.
package com.mrdimka.hammercore.common.chunk;

import java.util.ArrayList;

import net.minecraft.world.World;

public class ChunkPredicate
{
	public interface IChunkLoader
	{
		ArrayList<LoadableChunk> getForceLoadedChunks();

		boolean shouldChunkBeLoaded(World world, int x, int z);
	}

	public static class LoadableChunk
	{
		public final int dim, x, z;

		public LoadableChunk(int dim, int x, int z)
		{
			this.dim = dim;
			this.x = x;
			this.z = z;
		}
	}
}
