// Stand-in for Minecraft's RenderGlobal: draws nothing, but keeps the last selection box it was given.
package net.minecraft.client.renderer;

import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal
{
	public static AxisAlignedBB lastSelectionBox;

	public static void func_189697_a(AxisAlignedBB box, float red, float green, float blue, float alpha)
	{
		lastSelectionBox = box;
	}
}
