/*
 * Keeps one static list of chunks to force-load that every instance shares, and answers the
 * chunk-loading API from it. ensureLoaded adds each chunk under a region's X/Z box unless its
 * "chunk-load" flag is false, and unloadRegion takes them out again. Chunks are matched by
 * dimension and chunk X/Z.
 */
package com.quararix.blockprotect;

import com.mrdimka.hammercore.common.chunk.ChunkPredicate.IChunkLoader;
import com.mrdimka.hammercore.common.chunk.ChunkPredicate.LoadableChunk;
import com.quararix.blockprotect.region.Region;

import java.util.ArrayList;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class BPChunkLoader implements IChunkLoader
{
	public static final ArrayList<LoadableChunk> chunks = new ArrayList<LoadableChunk>();
	
	public static void ensureLoaded(Region r)
	{
		// Compares by identity against the cached Boolean.FALSE, so only a flag holding that exact
		// instance skips loading.
		if(r.getFlag("chunk-load").getValue() == Boolean.FALSE)
			return;

		AxisAlignedBB aabb = r.aabb;

		int mx = (int) Math.min(aabb.field_72340_a, aabb.field_72336_d);
		int mxa = (int) Math.max(aabb.field_72340_a, aabb.field_72336_d);

		int mz = (int) Math.min(aabb.field_72339_c, aabb.field_72334_f);
		int mza = (int) Math.max(aabb.field_72339_c, aabb.field_72334_f);

		// The box's maximum is exclusive, so maxima are reduced by one before shifting; for blocks
		// 0 to 32 this gives chunks 0 and 1, not 0 to 2.
		for(int x = mx >> 4; x <= (mxa - 1) >> 4; ++x)
			for(int z = mz >> 4; z <= (mza - 1) >> 4; ++z)
				if(!shouldChunkBeLoaded(r.dim, x, z))
					chunks.add(new LoadableChunk(r.dim, x, z));
	}

	public static void unloadRegion(Region r)
	{
		AxisAlignedBB aabb = r.aabb;

		int mx = (int) Math.min(aabb.field_72340_a, aabb.field_72336_d);
		int mxa = (int) Math.max(aabb.field_72340_a, aabb.field_72336_d);

		int mz = (int) Math.min(aabb.field_72339_c, aabb.field_72334_f);
		int mza = (int) Math.max(aabb.field_72339_c, aabb.field_72334_f);

		for(int x = mx >> 4; x <= (mxa - 1) >> 4; ++x)
			for(int z = mz >> 4; z <= (mza - 1) >> 4; ++z)
			{
				// The list is scanned for removal only when the chunk is known to be present.
				if(shouldChunkBeLoaded(r.dim, x, z))
					for(int i = 0; i < chunks.size(); ++i)
						if(chunks.get(i).dim == r.dim && chunks.get(i).x == x && chunks.get(i).z == z)
							chunks.remove(i);
			}
	}

	@Override
	public ArrayList<LoadableChunk> getForceLoadedChunks()
	{
		return chunks;
	}

	@Override
	public boolean shouldChunkBeLoaded(World world, int x, int z)
	{
		for(int i = 0; i < chunks.size(); ++i)
		{
			LoadableChunk c = chunks.get(i);
			// The world is reduced to its provider's dimension number, then matched as in the
			// static overload.
			if(c.dim == world.field_73011_w.getDimension())
				if(x == c.x && z == c.z)
					return true;
		}
		
		return false;
	}

	public static boolean shouldChunkBeLoaded(int world, int x, int z)
	{
		for(int i = 0; i < chunks.size(); ++i)
		{
			LoadableChunk c = chunks.get(i);
			if(c.dim == world)
				if(x == c.x && z == c.z)
					return true;
		}
		
		return false;
	}
}
