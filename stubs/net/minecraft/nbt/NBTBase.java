// Stand-in for Minecraft's NBTBase: the base of all tags, serializable so that tags can be saved.
package net.minecraft.nbt;

import java.io.Serializable;

public abstract class NBTBase implements Serializable
{
}
