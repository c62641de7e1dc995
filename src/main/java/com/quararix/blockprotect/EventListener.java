/*
 * Enforces region rules by handling Forge events. Each handler finds the region at the event's
 * position with BlockProtect.selectRegion and reads its flags or build rights. Depending on the
 * rule, it cancels the event, zeroes the result or trims the explosion's block list. The interact
 * handler also lets the protection axe set the two corner points used to define a region.
 */
package com.quararix.blockprotect;

import com.mrdimka.hammercore.annotations.MCFBus;
import com.mrdimka.hammercore.common.utils.ChatUtil;
import com.mrdimka.hammercore.common.utils.WorldUtil;
import com.quararix.blockprotect.items.ItemProtectionAxe;
import com.quararix.blockprotect.region.Region;
import com.quararix.blockprotect.region.RegionFlag;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@MCFBus
public class EventListener
{
	@SubscribeEvent
	public void mobSpawn(LivingSpawnEvent.CheckSpawn evt)
	{
		Region reg = BlockProtect.selectRegion(evt.getWorld(), evt.getEntityLiving().func_180425_c());
		// Unlike the other handlers, this one copes with a region that lacks the flag.
		if(reg != null && reg.getFlag("mob-spawning") != null)
			if(reg.getFlag("mob-spawning").getValue() == Boolean.FALSE && evt.isCancelable())
				evt.setCanceled(true);
	}

	@SubscribeEvent
	public void explosionEvent(ExplosionEvent.Detonate evt)
	{
		Set<BlockPos> toRemove = null;
		
		List<BlockPos> affected = evt.getExplosion().func_180343_e();
		
		for(BlockPos pos : affected)
		{
			Region reg = BlockProtect.selectRegion(evt.getWorld(), pos);
			if(reg == null)
				continue;
			
			RegionFlag<Boolean> explosions = reg.getFlag("explosions");
			
			// Protected positions are collected first and removed after the loop, because removing
			// from the list while iterating it would throw.
			if(explosions.getValue() == Boolean.FALSE)
			{
				if(toRemove == null)
					toRemove = new HashSet<>();
				
				toRemove.add(pos);
			}
		}
		
		if(toRemove != null)
			affected.removeAll(toRemove);
	}

	@SubscribeEvent
	public void blockBreakEvent(BlockEvent.BreakEvent evt)
	{
		EntityPlayer player = evt.getPlayer();
		BlockPos pos = evt.getPos();
		Region reg = BlockProtect.selectRegion(evt.getWorld(), pos);
		
		if(reg != null && !reg.canBuild(player))
			evt.setCanceled(true);
	}

	@SubscribeEvent
	public void getHardness(PlayerEvent.BreakSpeed evt)
	{
		EntityPlayer player = evt.getEntityPlayer();
		BlockPos pos = evt.getPos();
		Region reg = BlockProtect.selectRegion(player.func_130014_f_(), pos);
		
		if(reg != null && !reg.canBuild(player))
		{
			// Setting the speed to zero and cancelling stops mining progress on a block the player
			// may not build on.
			evt.setNewSpeed(0);
			evt.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void playerHitPlayer(LivingHurtEvent evt)
	{
		EntityPlayer victim = WorldUtil.cast(evt.getEntityLiving(), EntityPlayer.class);
		
		DamageSource ds = evt.getSource();
		if(ds != null && victim != null)
		{
			Region reg = BlockProtect.selectRegion(victim.field_70170_p, victim.func_180425_c());
			
			// Fire damage is checked first; any other source, including damage outside a region,
			// takes the else branch, which still requires a region.
			if(reg != null && ds.func_76347_k())
			{
				RegionFlag<Boolean> firedamage = reg.getFlag("fire-damage");
				if(firedamage.getValue() == Boolean.FALSE)
				{
					evt.setAmount(0);
					evt.setCanceled(true);
					// Also calls func_70066_B on the victim when fire damage is blocked.
					victim.func_70066_B();
				}
			} else
			{
				// Only damage whose source entity is a player counts as PvP.
				EntityPlayer murderer = WorldUtil.cast(ds.func_76364_f(), EntityPlayer.class);
				
				if(reg != null && murderer != null)
				{
					RegionFlag<Boolean> pvp = reg.getFlag("pvp");
					if(pvp.getValue() == Boolean.FALSE)
						evt.setCanceled(true);
				}
			}
		}
	}

	@SubscribeEvent
	public void playerInteract(PlayerInteractEvent evt)
	{
		EntityPlayer player = evt.getEntityPlayer();
		BlockPos pos = evt.getPos();
		EnumHand hand = evt.getHand();
		
		if(evt instanceof PlayerInteractEvent.RightClickBlock || evt instanceof PlayerInteractEvent.LeftClickBlock)
		{
			ItemStack stack = player.func_184586_b(hand);
			
			if(stack.func_77973_b() instanceof ItemProtectionAxe)
			{
				// Right-click stores point A and left-click point B; the other point is read back
				// to report the selection size.
				boolean displace = evt instanceof PlayerInteractEvent.RightClickBlock;
				ItemProtectionAxe.setPos(stack, displace, pos);
				
				String volume = "";
				
				if(ItemProtectionAxe.getPos(stack, !displace) != null)
				{
					BlockPos first = pos;
					BlockPos second = ItemProtectionAxe.getPos(stack, !displace);

					double minX = Math.min(first.func_177958_n(), second.func_177958_n());
					double minY = Math.min(first.func_177956_o(), second.func_177956_o());
					double minZ = Math.min(first.func_177952_p(), second.func_177952_p());

					// Maxima get +1 so the box covers both corner blocks; corners (0,0,0) and
					// (2,1,3) give 3 by 2 by 4, or 24 blocks.
					double maxX = Math.max(first.func_177958_n(), second.func_177958_n()) + 1;
					double maxY = Math.max(first.func_177956_o(), second.func_177956_o()) + 1;
					double maxZ = Math.max(first.func_177952_p(), second.func_177952_p()) + 1;

					AxisAlignedBB aabb = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);

					long vol = (long) ((aabb.field_72336_d - aabb.field_72340_a) * (aabb.field_72337_e - aabb.field_72338_b) * (aabb.field_72334_f - aabb.field_72339_c));
					
					volume = " Blocks: " + vol;
				}
				
				// Cancelling stops the click from also breaking or using the block, but the region
				// check below still runs.
				evt.setCanceled(true);
				
				char point = evt instanceof PlayerInteractEvent.RightClickBlock ? 'A' : 'B';
				
				// The chat message goes out only when field_72995_K is false, so it is not shown
				// twice.
				if(!player.field_70170_p.field_72995_K)
					ChatUtil.sendNoSpam(player, new String[] {"Point " + point + " set to " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + "." + volume});
			}
		}
		
		if(evt instanceof PlayerInteractEvent.RightClickBlock)
			pos = pos.func_177972_a(evt.getFace());
		
		Region reg = BlockProtect.selectRegion(evt.getWorld(), pos);
		
		if(reg != null && (evt instanceof PlayerInteractEvent.RightClickBlock || evt instanceof PlayerInteractEvent.LeftClickBlock))
		{
			RegionFlag<Boolean> interaction = reg.getFlag("interaction");
			
			// Players with build rights are exempt from every interaction rule.
			if(reg.canBuild(player))
				return;
			
			// Left-clicks are always blocked for outsiders; right-clicks pass only when the
			// "interaction" flag is exactly TRUE.
			if(interaction.getValue() != Boolean.TRUE || !(evt instanceof PlayerInteractEvent.RightClickBlock))
				if(evt.isCancelable())
					evt.setCanceled(true);
		}
	}
}
