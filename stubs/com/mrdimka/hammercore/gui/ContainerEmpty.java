// Stand-in for HammerCore's ContainerEmpty: a server-side element with no slots.
package com.mrdimka.hammercore.gui;

public class ContainerEmpty
{
}
