// Stand-in for HammerCore's WrappedLog: prints.
package com.mrdimka.hammercore.common.utils;

public class WrappedLog
{
	private final String name;

	public WrappedLog(String name)
	{
		this.name = name;
	}

	public void info(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}
