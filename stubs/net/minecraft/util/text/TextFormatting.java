// Stand-in for Minecraft's TextFormatting: the colour codes the mod prints.
package net.minecraft.util.text;

public enum TextFormatting
{
	GREEN('a'), RED('c');

	private final char code;

	TextFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
