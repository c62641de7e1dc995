// Stand-in for Minecraft's CreativeTabs: the tab an item is listed in.
package net.minecraft.creativetab;

public class CreativeTabs
{
	public static final CreativeTabs field_78026_f = new CreativeTabs();
}
