/*
 * Identifies a region member either by username or by UUID, checks whether a player matches, and
 * stores itself in NBT as a Type byte (0 for username, 1 for UUID) with a string Value. Matching
 * and saving both use the username when one is present and fall back to the UUID otherwise.
 */
package com.quararix.blockprotect.region;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class Allie
{
	private final String username;
	private final UUID uuid;
	
	public Allie(String username)
	{
		if(username == null)
			throw new NullPointerException("Username can't be null!");
		if(username.isEmpty())
			throw new StringIndexOutOfBoundsException("Username can't be empty!");
		this.username = username;
		uuid = null;
	}
	
	/**
	 * Sets both fields from the player's profile; because the username is then non-null, matching
	 * and saving use only the name.
	 */
	public Allie(EntityPlayer player)
	{
		if(player == null)
			throw new NullPointerException("EntityPlayer can't be null!");
		uuid = player.func_146103_bH().getId();
		username = player.func_146103_bH().getName();
	}
	
	public Allie(UUID uuid)
	{
		if(uuid == null)
			throw new NullPointerException("UUID can't be null!");
		this.uuid = uuid;
		username = null;
	}
	
	public boolean isAllie(EntityPlayer player)
	{
		// A set username wins; the UUID is compared only when the username is null.
		return (username != null ? player.func_146103_bH().getName().equals(username) : player.func_146103_bH().getId().equals(uuid));
	}
	
	public boolean hasUsername(String name)
	{
		// Returns false for a UUID-only allie, and a null name throws.
		return name.equals(username);
	}
	
	public NBTTagCompound writeToNBT(NBTTagCompound nbt)
	{
		// A null argument gets a fresh compound; an allie made from a player is written as type 0,
		// so its UUID is not stored.
		if(nbt == null)
			nbt = new NBTTagCompound();
		if(username != null)
		{
			nbt.func_74774_a("Type", (byte) 0);
			nbt.func_74778_a("Value", username);
		}
		else if(uuid != null)
		{
			nbt.func_74774_a("Type", (byte) 1);
			nbt.func_74778_a("Value", uuid.toString());
		}
		return nbt;
	}
	
	public static Allie readFromNBT(NBTTagCompound nbt)
	{
		byte type = nbt.func_74771_c("Type");
		// Type 0 goes through the username constructor, so an empty Value throws; any type other
		// than 0 or 1 throws IllegalArgumentException.
		if(type == 0)
			return new Allie(nbt.func_74779_i("Value"));
		else if(type == 1)
			return new Allie(UUID.fromString(nbt.func_74779_i("Value")));
		else
			throw new IllegalArgumentException("Invalid allie type " + type + "!");
	}
}
