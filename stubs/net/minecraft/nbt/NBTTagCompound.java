// Stand-in for Minecraft's NBTTagCompound: named values and tags held in memory; missing keys read as "", 0, false or empty.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new LinkedHashMap<>();

	private <T> T get(String key, Class<T> type, T fallback)
	{
		Object value = values.get(key);
		return type.isInstance(value) ? type.cast(value) : fallback;
	}

	private Number number(String key)
	{
		return get(key, Number.class, 0);
	}

	public void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	public String func_74779_i(String key)
	{
		return get(key, String.class, "");
	}

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		return number(key).intValue();
	}

	public void func_74780_a(String key, double value)
	{
		values.put(key, value);
	}

	public double func_74769_h(String key)
	{
		return number(key).doubleValue();
	}

	public void func_74774_a(String key, byte value)
	{
		values.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	public void func_74757_a(String key, boolean value)
	{
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key)
	{
		return func_74771_c(key) != 0;
	}

	public void func_74772_a(String key, long value)
	{
		values.put(key, value);
	}

	public long func_74763_f(String key)
	{
		return number(key).longValue();
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		values.put(key, tag);
	}

	/**
	 * Values from the primitive and string setters give null here; Minecraft returns their tags.
	 */
	public NBTBase func_74781_a(String key)
	{
		return get(key, NBTBase.class, null);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return get(key, NBTTagCompound.class, new NBTTagCompound());
	}

	/**
	 * The type is ignored; Minecraft gives an empty list when a non-empty list holds other tags.
	 */
	public NBTTagList func_150295_c(String key, int type)
	{
		return get(key, NBTTagList.class, new NBTTagList());
	}

	public Set<String> func_150296_c()
	{
		return values.keySet();
	}

	public boolean func_74764_b(String key)
	{
		return values.containsKey(key);
	}
}
