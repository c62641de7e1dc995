// Stand-in for HammerCore's WorldUtil.
package com.mrdimka.hammercore.common.utils;

public class WorldUtil
{
	public static <T> T cast(Object object, Class<T> type)
	{
		return type.isInstance(object) ? type.cast(object) : null;
	}
}
