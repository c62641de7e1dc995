/*
 * Loads the mod's region settings and the per-flag defaults that new regions start with. The
 * numeric settings come from annotated fields, and reloadCustom rebuilds the flag table from the
 * configuration file. Each flag maps to a triple of minimum permission level, default value text
 * and name. toFlag turns a triple into a typed RegionFlag.
 */
package com.quararix.blockprotect;

import com.mrdimka.hammercore.cfg.HCModConfigurations;
import com.mrdimka.hammercore.cfg.IConfigReloadListener;
import com.mrdimka.hammercore.cfg.fields.ModConfigPropertyInt;
import com.quararix.blockprotect.region.RegionFlag;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.common.config.Configuration;

@HCModConfigurations(modid = "blockprotect")
public class Configur implements IConfigReloadListener
{
	@ModConfigPropertyInt(name = "Min Create Perm Level", category = "Regions", comment = "What permission level MUST player own to create regions?", defaultValue = 4, min = 0, max = 16)
	public static int minRegionCreatePermLevel;
	@ModConfigPropertyInt(name = "Min Edit Perm Level", category = "Regions", comment = "What permission level MUST player own to place/break blocks in other regions?", defaultValue = 4, min = 0, max = 16)
	public static int minRegionEditLevel;
	@ModConfigPropertyInt(name = "Min Modify Perm Level", category = "Regions", comment = "What permission level MUST player own to edit region's properties (change allies, modify flags)?", defaultValue = 4, min = 0, max = 16)
	public static int minRegionModifyLevel;
	@ModConfigPropertyInt(name = "Max Regions", category = "Regions", comment = "How many regions can one user create until he reaches \"Unlimited Regions\" permission level? Set to 0 to disable limit.", defaultValue = 2, min = 0, max = 64)
	public static int maxRegions;
	@ModConfigPropertyInt(name = "Unlimited Regions", category = "Regions", comment = "Starting from this permission level people can create unlimited regions.", defaultValue = 4, min = 0, max = 16)
	public static int unlimitedRegionsPermLvl;

	/**
	 * These four arrays are parallel: index i in each describes the same flag, so entries must be
	 * added or reordered together.
	 */
	private static final String[] defaultFlags = new String[]
	{ "pvp", "interaction", "explosions", "fire-damage", "mob-spawning", "chunk-load" };
	private static final int[] flagPermLvls = new int[]
	{ 0, 0, 3, 3, 1, 4 };
	private static final Object[] flagDefaultVals = new Object[]
	{ true, false, true, true, true, false };
	private static final Class<?>[] flagClasses = new Class<?>[]
	{ Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class, Boolean.class };

	/**
	 * Empty until the first reload, so getFlag returns null before then.
	 */
	private static final Map<String, Threesome<Integer, String, String>> flags = new HashMap<>();

	@Override
	public void reloadCustom(Configuration cfgs)
	{
		// Rebuilt from scratch so that a reload never keeps stale entries.
		flags.clear();
		int i = 0;
		for(String flag : defaultFlags)
		{
			// Each flag gets its own category, such as "Flags-pvp", holding its permission level
			// and default value.
			String category = "Flags-" + flag;
			
			int minPerm = cfgs.getInt("Min Perm Level", category, flagPermLvls[i], 0, 16, "What permission level MUST player own to edit this flag in own region?");
			String value = cfgs.getString("Default Value", category, flagDefaultVals[i] + "", "What is the default value for this flag when region is created?");
			
			flags.put(flag, new Threesome<Integer, String, String>(minPerm, value, flag));
			++i;
		}
	}
	
	public static Threesome<Integer, String, String> getFlag(String name)
	{
		return flags.get(name);
	}

	public static Set<String> getFlags()
	{
		// The returned set is the map's live key view, so it changes on reload.
		return flags.keySet();
	}

	@SuppressWarnings("unchecked")
	public static <T> RegionFlag<T> toFlag(Threesome<Integer, String, String> threesome)
	{
		int index = -1;
		// The name must be one of the default flags; otherwise the index stays -1 and the array
		// lookup throws.
		for(int i = 0; i < defaultFlags.length; ++i)
			if(defaultFlags[i].equals(threesome.getJ()))
			{
				index = i;
				break;
			}
		Class<T> cls = (Class<T>) flagClasses[index];
		// Boolean.valueOf is true only for "true" in any case, so a default of "yes" becomes
		// false.
		RegionFlag<T> flag = new RegionFlag<T>(cls.cast(cls == Boolean.class ? Boolean.valueOf(threesome.getV()) : threesome.getV()));
		flag.name = threesome.getJ();
		return flag;
	}
}
