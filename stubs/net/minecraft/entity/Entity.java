// Stand-in for Minecraft's Entity: its world, position and fire.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v, field_70142_S, field_70137_T, field_70136_U;
	private int fireSeconds;

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public World func_130014_f_()
	{
		return field_70170_p;
	}

	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * Overwrites with raw seconds; Minecraft keeps the longer burn, in ticks.
	 */
	public void func_70015_d(int seconds)
	{
		fireSeconds = seconds;
	}

	public boolean func_70027_ad()
	{
		return fireSeconds > 0;
	}

	public void func_70066_B()
	{
		fireSeconds = 0;
	}
}
