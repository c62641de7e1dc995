// Stand-in for HammerCore's ChunkloadAPI: keeps the chunk loaders added to it.
package com.mrdimka.hammercore.common.chunk;

import com.mrdimka.hammercore.common.chunk.ChunkPredicate.IChunkLoader;

import java.util.ArrayList;
import java.util.List;

public class ChunkloadAPI
{
	public static final List<IChunkLoader> loaders = new ArrayList<>();

	public static void addChunkLoader(IChunkLoader loader)
	{
		loaders.add(loader);
	}
}
