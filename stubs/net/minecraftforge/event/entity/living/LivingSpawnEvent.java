// Stand-in for Forge's LivingSpawnEvent and its CheckSpawn.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingSpawnEvent extends Event
{
	private final EntityLivingBase entity;

	public LivingSpawnEvent(EntityLivingBase entity)
	{
		this.entity = entity;
	}

	public EntityLivingBase getEntityLiving()
	{
		return entity;
	}

	public World getWorld()
	{
		return entity.field_70170_p;
	}

	/**
	 * Forge's CheckSpawn is decided by its Result, not by canceling.
	 */
	public static class CheckSpawn extends LivingSpawnEvent
	{
		public CheckSpawn(EntityLivingBase entity)
		{
			super(entity);
		}
	}
}
