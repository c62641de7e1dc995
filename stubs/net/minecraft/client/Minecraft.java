// Stand-in for Minecraft's client: its one instance, its player, its font and the screen it shows.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();
	public GuiScreen field_71462_r;
	public EntityPlayerSP field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	/**
	 * Fixed size; Minecraft uses the window's scale.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		field_71462_r = screen;
		if(screen != null)
			screen.func_146280_a(this, 427, 240);
	}
}
