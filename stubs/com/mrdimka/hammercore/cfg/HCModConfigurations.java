// Stand-in for HammerCore's HCModConfigurations annotation.
package com.mrdimka.hammercore.cfg;

public @interface HCModConfigurations
{
	String modid();
}
