// Stand-in for HammerCore's IConfigReloadListener.
package com.mrdimka.hammercore.cfg;

import net.minecraftforge.common.config.Configuration;

public interface IConfigReloadListener
{
	void reloadCustom(Configuration cfgs);
}
