// Stand-in for LWJGL's GL11: there is no device, so it changes nothing.
package org.lwjgl.opengl;

public class GL11
{
	public static void glPushMatrix()
	{
	}

	public static void glTranslated(double x, double y, double z)
	{
	}

	public static void glPopMatrix()
	{
	}
}
