// Stand-in for Forge's PlayerEvent and its BreakSpeed.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event
{
	private final EntityPlayer player;

	public PlayerEvent(EntityPlayer player)
	{
		this.player = player;
	}

	public EntityPlayer getEntityPlayer()
	{
		return player;
	}

	public static class BreakSpeed extends PlayerEvent
	{
		private final BlockPos pos;
		private float newSpeed;

		public BreakSpeed(EntityPlayer player, float originalSpeed, BlockPos pos)
		{
			super(player);
			this.pos = pos;
			newSpeed = originalSpeed;
		}

		public BlockPos getPos()
		{
			return pos;
		}

		public float getNewSpeed()
		{
			return newSpeed;
		}

		public void setNewSpeed(float newSpeed)
		{
			this.newSpeed = newSpeed;
		}
	}
}
