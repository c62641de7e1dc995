// Stand-in for Minecraft's DamageSource: whether it is fire and which entity dealt it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
	private final Entity source;
	private final boolean fire;

	public DamageSource(Entity source, boolean fire)
	{
		this.source = source;
		this.fire = fire;
	}

	public boolean func_76347_k()
	{
		return fire;
	}

	public Entity func_76364_f()
	{
		return source;
	}
}
