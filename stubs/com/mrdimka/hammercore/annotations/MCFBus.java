// Stand-in for HammerCore's MCFBus annotation.
package com.mrdimka.hammercore.annotations;

public @interface MCFBus
{
}
