// Stand-in for Minecraft's GuiScreen: its buttons and size; Escape (key 1) closes it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen
{
	public final List<GuiButton> field_146292_n = new ArrayList<>();
	public Minecraft field_146297_k;
	public int field_146294_l, field_146295_m;
	public FontRenderer field_146289_q;

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	public void func_73866_w_()
	{
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
	}

	protected void func_146284_a(GuiButton button)
	{
	}

	protected void func_73869_a(char typedChar, int keyCode)
	{
		if(keyCode == 1)
			field_146297_k.func_147108_a(null);
	}

	public void func_146276_q_()
	{
	}

	/**
	 * Unlike Minecraft, which centers the text on x, this stub draws it starting at x.
	 */
	public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color)
	{
		fontRenderer.func_78276_b(text, x, y, color);
	}
}
