/*
 * Base proxy whose preInit does nothing; ClientProxy overrides it, also with an empty body.
 */
package com.quararix.blockprotect.proxy;

public class CommonProxy
{
	public void preInit()
	{
	}
}
