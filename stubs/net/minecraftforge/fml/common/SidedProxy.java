// Stand-in for Forge's SidedProxy annotation.
package net.minecraftforge.fml.common;

/**
 * Not kept at run time, unlike Forge's.
 */
public @interface SidedProxy
{
	String clientSide();

	String serverSide();
}
