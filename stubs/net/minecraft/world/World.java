// Stand-in for Minecraft's World: a dimension on the server or on the client.
package net.minecraft.world;

public class World
{
	public final WorldProvider field_73011_w;
	public final boolean field_72995_K;

	public World(int dimension, boolean isRemote)
	{
		field_73011_w = new WorldProvider(dimension);
		field_72995_K = isRemote;
	}
}
