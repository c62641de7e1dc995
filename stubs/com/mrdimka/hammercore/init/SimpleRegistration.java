// Stand-in for HammerCore's SimpleRegistration: records items under their mod id.
package com.mrdimka.hammercore.init;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class SimpleRegistration
{
	public static final Map<String, Item> items = new HashMap<>();

	public static void registerItem(Item item, String modid, CreativeTabs tab)
	{
		items.put(modid + ":" + item.func_77658_a().substring(5), item.func_77637_a(tab));
	}
}
