// Stand-in for Minecraft's GlStateManager: there is no device, so it changes nothing.
package net.minecraft.client.renderer;

public class GlStateManager
{
	/**
	 * Two constants each here; Minecraft's blend factor enums have many more.
	 */
	public enum SourceFactor
	{
		SRC_ALPHA, ONE
	}

	public enum DestFactor
	{
		ONE_MINUS_SRC_ALPHA, ZERO
	}

	public static void func_179147_l()
	{
	}

	public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha)
	{
	}

	public static void func_187441_d(float width)
	{
	}

	public static void func_179090_x()
	{
	}

	public static void func_179132_a(boolean flag)
	{
	}

	public static void func_179097_i()
	{
	}

	public static void func_179126_j()
	{
	}

	public static void func_179098_w()
	{
	}

	public static void func_179084_k()
	{
	}
}
