package com.quararix.blockprotect.gui;

import static org.junit.Assert.*;

import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.ProtectionTest;

import example.ExampleHost;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.Test;

public class ClaimTest
{
	static final Minecraft mc = Minecraft.func_71410_x();

	static String drawnBox()
	{
		ProtectionTest.post(new RenderWorldLastEvent(1));
		return RenderGlobal.lastSelectionBox.toString();
	}

	static GuiCreateRegion typeName(EntityPlayerMP player, String name)
	{
		ExampleHost.server.executeCommand(player, "/claimgui");
		GuiRegions regions = (GuiRegions) mc.field_71462_r;
		regions.func_146284_a(regions.field_146292_n.get(0));
		GuiCreateRegion gui = (GuiCreateRegion) mc.field_71462_r;
		for(char c : name.toCharArray())
			gui.func_73869_a(c, 0);
		gui.func_73863_a(0, 0, 0);
		return gui;
	}

	@Test
	public void axeSelectsAndDrawsArea() throws Exception
	{
		EntityPlayerMP steve = ProtectionTest.startWorld("Steve", 4);
		ProtectionTest.place(mc.field_71439_g, new BlockPos(10, 60, 0));
		assertTrue(ProtectionTest.post(new PlayerInteractEvent.RightClickBlock(steve, EnumHand.MAIN_HAND, new BlockPos(1, 64, 1), EnumFacing.UP)));
		assertEquals("box[-10.0, -60.0, 0.0 -> -9.0, -59.0, 1.0]", drawnBox());
		assertTrue(ProtectionTest.post(new PlayerInteractEvent.LeftClickBlock(steve, new BlockPos(4, 66, 3), EnumFacing.UP)));
		assertEquals(Arrays.asList("Point A set to 1 64 1.", "Point B set to 4 66 3. Blocks: 36"), steve.chat);
		assertEquals("box[-10.0, -60.0, 0.0 -> -6.0, -57.0, 3.0]", drawnBox());
	}

	@Test
	public void claimThroughTheRegionsScreen() throws Exception
	{
		EntityPlayerMP steve = ProtectionTest.startWorld("Steve", 4);
		assertEquals("Select both points with the Protection Axe first.", typeName(steve, "Home").errorMessage);
		ProtectionTest.select(steve);
		GuiCreateRegion create = typeName(steve, "abc");
		assertFalse(create.canCreate);
		assertEquals(Collections.singletonList("region name length must be at least 4 chars."), create.lines);
		create.func_73869_a('\u0000', 1);
		assertNull(mc.field_71462_r);
		create = typeName(steve, "Home");
		assertTrue(create.canCreate && create.create.field_146124_l);
		create.func_146284_a(create.create);
		assertNull(mc.field_71462_r);
		assertEquals("\u00a7aRegion created. 1.0, 64.0, 1.0 -> 5.0, 67.0, 4.0 |> 36 Blocks.", ProtectionTest.lastChat(steve));
		assertEquals("Home", BlockProtect.regionList.get(0).name);
		ProtectionTest.place(mc.field_71439_g, new BlockPos(2, 65, 2));
		ExampleHost.server.executeCommand(steve, "/claimgui");
		mc.field_71466_p.drawn.clear();
		mc.field_71462_r.func_73863_a(0, 0, 0);
		assertTrue(mc.field_71466_p.drawn.containsAll(Arrays.asList("Home", "pvp = true", "interaction = false")));
		assertEquals("region overlaps with Home.", typeName(steve, "Base").errorMessage);
	}

	@Test
	public void playerBelowCreateLevelIsRefused() throws Exception
	{
		EntityPlayerMP alex = ProtectionTest.startWorld("Alex", 0);
		ProtectionTest.select(alex);
		GuiCreateRegion create = typeName(alex, "Home");
		assertFalse(create.create.field_146124_l);
		assertEquals("You don't have enough permission to create region.", create.errorMessage);
		create.func_146284_a(create.create);
		assertEquals("\u00a7cYou don't have permission to create region!", ProtectionTest.lastChat(alex));
		assertTrue(BlockProtect.regionList.isEmpty());
	}
}
