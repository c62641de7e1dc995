// Stand-in for Minecraft's FontRenderer: draws nothing, but keeps the lines drawn; wraps text as one line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FontRenderer
{
	public final List<String> drawn = new ArrayList<>();

	public int func_78276_b(String text, int x, int y, int color)
	{
		drawn.add(text);
		return x;
	}

	public List<String> func_78271_c(String text, int width)
	{
		return Collections.singletonList(text);
	}
}
