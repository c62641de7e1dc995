// Stand-in for HammerCore's ChatUtil: sends the lines to the player's chat.
package com.mrdimka.hammercore.common.utils;

import net.minecraft.entity.player.EntityPlayer;

public class ChatUtil
{
	public static void sendNoSpam(EntityPlayer player, String... lines)
	{
		for(String line : lines)
			player.func_145747_a(line);
	}
}
