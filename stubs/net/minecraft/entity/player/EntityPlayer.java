// Stand-in for Minecraft's EntityPlayer: a player with a profile, a permission level and the chat lines sent to it.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	private final GameProfile profile;
	public int permissionLevel;
	public final List<String> chat = new ArrayList<>();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.profile = profile;
	}

	public GameProfile func_146103_bH()
	{
		return profile;
	}

	/**
	 * Ignores the name and the op list, unlike Minecraft.
	 */
	@Override
	public boolean func_70003_b(int permissionLevel, String commandName)
	{
		return this.permissionLevel >= permissionLevel;
	}

	@Override
	public void func_145747_a(String message)
	{
		chat.add(message);
		System.out.println("[" + profile.getName() + "'s chat] " + message);
	}
}
