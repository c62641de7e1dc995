// Stand-in for Forge's ExplosionEvent and its Detonate.
package net.minecraftforge.event.world;

import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event
{
	private final World world;
	private final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion)
	{
		this.world = world;
		this.explosion = explosion;
	}

	public World getWorld()
	{
		return world;
	}

	public Explosion getExplosion()
	{
		return explosion;
	}

	public static class Detonate extends ExplosionEvent
	{
		public Detonate(World world, Explosion explosion)
		{
			super(world, explosion);
		}
	}
}
