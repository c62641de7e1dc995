// Stand-in for Forge's PlayerInteractEvent and its clicks on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractEvent extends PlayerEvent
{
	private final EnumHand hand;
	private final BlockPos pos;
	private final EnumFacing face;

	public PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face)
	{
		super(player);
		this.hand = hand;
		this.pos = pos;
		this.face = face;
	}

	public EnumHand getHand()
	{
		return hand;
	}

	public BlockPos getPos()
	{
		return pos;
	}

	public EnumFacing getFace()
	{
		return face;
	}

	public World getWorld()
	{
		return getEntityPlayer().field_70170_p;
	}

	public static class RightClickBlock extends PlayerInteractEvent
	{
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face)
		{
			super(player, hand, pos, face);
		}
	}

	public static class LeftClickBlock extends PlayerInteractEvent
	{
		public LeftClickBlock(EntityPlayer player, BlockPos pos, EnumFacing face)
		{
			super(player, EnumHand.MAIN_HAND, pos, face);
		}
	}
}
