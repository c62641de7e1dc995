/*
 * Holds a flag's configured initial value and its current value, and converts between value and
 * NBT for boolean flags: true is stored as byte 1, anything else as 0. Reading rebuilds the flag
 * from the configuration before applying the stored byte.
 */
package com.quararix.blockprotect.region;

import com.quararix.blockprotect.Configur;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;

public class RegionFlag<T>
{
	public final T initialValue;
	public T value;
	public String name;
	
	public RegionFlag(T initialValue)
	{
		this.initialValue = initialValue;
		this.value = initialValue;
	}
	
	public RegionFlag(T initialValue, T value)
	{
		this.initialValue = initialValue;
		this.value = value;
	}
	
	public void setValue(T value)
	{
		this.value = value;
	}
	
	public T getValue()
	{
		return value;
	}
	
	public NBTBase asNBT()
	{
		if(initialValue.getClass() == boolean.class || initialValue.getClass() == Boolean.class)
			return new NBTTagByte((byte) (value == Boolean.TRUE ? 1 : 0));
		// Flags of any other type produce null.
		return null;
	}
	
	public static RegionFlag fromNBT(String name, NBTBase nbt)
	{
		// Starts from the configured flag for this name, so initialValue always comes from the
		// configuration and only the current value comes from NBT; for boolean flags the tag is
		// cast to NBTTagByte.
		RegionFlag fallback = Configur.toFlag(Configur.getFlag(name));
		if(fallback.initialValue.getClass() == boolean.class || fallback.initialValue.getClass() == Boolean.class)
			fallback.setValue(((NBTTagByte) nbt).func_150290_f() == 1);
		// name is set only here; flags made by the constructors keep it null.
		fallback.name = name;
		return fallback;
	}
}
