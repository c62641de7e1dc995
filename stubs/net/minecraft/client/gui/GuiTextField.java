// Stand-in for Minecraft's GuiTextField: a focused field takes typed characters; backspace (key 14) removes one; draws nothing.
package net.minecraft.client.gui;

public class GuiTextField
{
	private String text = "";
	private boolean focused;

	public GuiTextField(int id, FontRenderer fontRenderer, int x, int y, int width, int height)
	{
	}

	public String func_146179_b()
	{
		return text;
	}

	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if(!focused)
			return false;
		if(keyCode == 14 && !text.isEmpty())
			text = text.substring(0, text.length() - 1);
		else if(typedChar >= ' ' && typedChar != 127)
			text += typedChar;
		else
			return false;
		return true;
	}

	public void func_146195_b(boolean focused)
	{
		this.focused = focused;
	}

	public void func_146194_f()
	{
	}
}
