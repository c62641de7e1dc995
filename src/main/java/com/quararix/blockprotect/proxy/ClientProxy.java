/*
 * Client-side event handling: a region-accepted event hands its region to an open GuiRegions
 * screen, and after each world render the cuboid marked by an ItemProtectionAxe stack is outlined.
 * render3D turns the two stored corners into a block-aligned box. It moves that box to the origin
 * and passes its old corner as a translation to renderBlockOverlay. renderBlockOverlay then
 * offsets the box by the player's interpolated position before drawing it.
 */
package com.quararix.blockprotect.proxy;

import com.quararix.blockprotect.gui.GuiRegions;
import com.quararix.blockprotect.items.ItemProtectionAxe;
import com.quararix.blockprotect.net.tasks.reg.TaskRequestRegion;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class ClientProxy extends CommonProxy
{
	@SubscribeEvent
	public void regionAccepted(TaskRequestRegion.RegionAcceptedEvent evt)
	{
		GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
		// Only a GuiRegions screen takes the region; with any other screen, or none, the event is
		// dropped.
		if(gui instanceof GuiRegions)
			((GuiRegions) gui).currentRegion = evt.reg;
	}
	
	@Override
	public void preInit()
	{
		
	}
	
	@SubscribeEvent
	public void render3D(RenderWorldLastEvent evt)
	{
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		if(player != null)
		{
			ItemStack stack = player.func_184614_ca();
			if(stack.func_77973_b() instanceof ItemProtectionAxe)
			{
				BlockPos pos1 = ItemProtectionAxe.getPos(stack, true);
				BlockPos pos2 = ItemProtectionAxe.getPos(stack, false);
				
				// With only one corner set, both corners become the same block, so a single block
				// is outlined.
				if(pos1 != null && pos2 == null)
					pos2 = pos1;
				
				if(pos2 != null && pos1 == null)
					pos1 = pos2;
				
				if(pos1 != null && pos2 != null)
				{
					// Taking the min and max per axis, plus one on the max side, makes the box
					// cover whole blocks whichever corner is larger: corners (2,64,5) and (0,66,3)
					// give (0,64,3) to (3,67,6), a 3x3x3 box.
					double minX = Math.min(pos1.func_177958_n(), pos2.func_177958_n());
					double minY = Math.min(pos1.func_177956_o(), pos2.func_177956_o());
					double minZ = Math.min(pos1.func_177952_p(), pos2.func_177952_p());
					double maxX = Math.max(pos1.func_177958_n(), pos2.func_177958_n()) + 1;
					double maxY = Math.max(pos1.func_177956_o(), pos2.func_177956_o()) + 1;
					double maxZ = Math.max(pos1.func_177952_p(), pos2.func_177952_p()) + 1;
					
					AxisAlignedBB aabb = new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
					
					Vec3d start = new Vec3d(aabb.field_72340_a, aabb.field_72338_b, aabb.field_72339_c);
					
					// The box is shifted to start at the origin while start keeps its old corner,
					// so renderBlockOverlay can add the corner back through the matrix
					// translation.
					aabb = aabb.func_72317_d(-aabb.field_72340_a, -aabb.field_72338_b, -aabb.field_72339_c);
					
					renderBlockOverlay(aabb, start, 1F, evt.getPartialTicks());
				}
			}
		}
	}
	
	public static void renderBlockOverlay(AxisAlignedBB aabb, Vec3d pos, float lineWidthMultiplier, float partialTicks)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		
		// The push here and the pop at the end keep this translation from leaking into later
		// rendering.
		GL11.glPushMatrix();
		
		GL11.glTranslated(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
		
		GlStateManager.func_179147_l();
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		GlStateManager.func_187441_d(lineWidthMultiplier);
		GlStateManager.func_179090_x();
		GlStateManager.func_179132_a(false);
		GlStateManager.func_179097_i();
		
		// Each coordinate is interpolated between the player's two stored positions by
		// partialTicks, so the outline stays fixed in the world between ticks; subtracting it
		// makes the box relative to the viewer.
		double x = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * partialTicks;
		double y = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * partialTicks;
		double z = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * partialTicks;
		
		RenderGlobal.func_189697_a(aabb.func_72317_d(-x, -y, -z), 0.8F, 0.8F, 1F, 0.5F);
		
		// The toggles made before the draw are reversed here, for example func_179132_a goes from
		// false back to true.
		GlStateManager.func_179126_j();
		GlStateManager.func_179132_a(true);
		GlStateManager.func_179098_w();
		GlStateManager.func_179084_k();
		
		GL11.glPopMatrix();
	}
}
