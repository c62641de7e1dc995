/*
 * Provides the single named logger through which the mod writes its messages.
 */
package com.quararix.blockprotect;

import com.mrdimka.hammercore.common.utils.WrappedLog;

public class Log
{
	public static final WrappedLog log = new WrappedLog("Quararix's Block Protect Tool");
}
