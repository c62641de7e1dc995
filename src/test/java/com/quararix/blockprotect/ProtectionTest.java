/*
 * Drives the mod end to end through the example host, each test in a freshly named world with
 * players joined at a chosen permission level. A region is claimed by marking two corners on the
 * held axe and sending the create task. The tests then post Forge events or run commands and check
 * whether they were refused. The static helpers are shared with the GUI tests.
 */
package com.quararix.blockprotect;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.mrdimka.hammercore.common.chunk.ChunkPredicate.IChunkLoader;
import com.mrdimka.hammercore.common.chunk.ChunkloadAPI;
import com.quararix.blockprotect.items.ItemProtectionAxe;
import com.quararix.blockprotect.net.PacketTask;
import com.quararix.blockprotect.net.tasks.reg.TaskCreateRegion;
import com.quararix.blockprotect.region.Region;

import example.ExampleHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

import org.junit.Test;

public class ProtectionTest
{
	/**
	 * INSIDE, 2 65 2, lies in the box that select marks; OUTSIDE, 10 64 10, lies beyond it on both
	 * x and z.
	 */
	static final BlockPos INSIDE = new BlockPos(2, 65, 2), OUTSIDE = new BlockPos(10, 64, 10);

	/**
	 * The nanoTime suffix gives each call its own world folder, so nothing saved by an earlier
	 * test is found under it.
	 */
	public static EntityPlayerMP startWorld(String player, int level) throws Exception
	{
		ExampleHost.start("test" + System.nanoTime());
		return ExampleHost.join(player, level);
	}

	public static void select(EntityPlayer player)
	{
		// Point A (true) and point B span 4 by 3 by 3, the 36 blocks the GUI tests expect.
		ItemProtectionAxe.setPos(player.func_184614_ca(), true, new BlockPos(1, 64, 1));
		ItemProtectionAxe.setPos(player.func_184614_ca(), false, new BlockPos(4, 66, 3));
	}

	/** As GuiCreateRegion's Create button does. */
	static Region claim(EntityPlayerMP player, String name)
	{
		select(player);
		// The lookup right after relies on the create task having run by the time sendToServer
		// returns; selectRegion gives null for a name with no region.
		BlockProtect.network.sendToServer(new PacketTask(new TaskCreateRegion(name)));
		return BlockProtect.selectRegion(name);
	}

	public static void place(Entity entity, BlockPos pos)
	{
		entity.field_70165_t = pos.func_177958_n();
		entity.field_70163_u = pos.func_177956_o();
		entity.field_70161_v = pos.func_177952_p();
	}

	public static String lastChat(EntityPlayer player)
	{
		// Throws IndexOutOfBoundsException when the player has had no chat yet.
		return player.chat.get(player.chat.size() - 1);
	}

	public static boolean post(Event event)
	{
		// Forge's bus returns true when a cancelable event was cancelled, so true here means the
		// action was refused.
		return MinecraftForge.EVENT_BUS.post(event);
	}

	/**
	 * This helper and hurt invert post, so true means the break or the damage goes ahead.
	 */
	static boolean breaks(EntityPlayer player)
	{
		return !post(new BlockEvent.BreakEvent(ExampleHost.serverWorld, INSIDE, player));
	}

	static boolean hurt(EntityPlayer victim, Entity source)
	{
		return !post(new LivingHurtEvent(victim, new DamageSource(source, false), 5));
	}

	static String runHost(String world) throws Exception
	{
		// System.out is swapped for a buffer and restored in the finally even if main throws, and
		// the single stdin line is typed to the host as a command.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("/addallie Home Alex\n".getBytes(UTF_8)));
		System.setOut(new PrintStream(printed, true));
		try
		{
			ExampleHost.main(new String[] { world, "Steve", "0" });
		} finally
		{
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void hostStartsAnswersTypedLinesAndSaves() throws Exception
	{
		String world = "test" + System.nanoTime();
		String first = runHost(world);
		// (?s) lets .* cross line breaks, so only the order of these messages is checked; Home
		// does not exist yet, so the typed /addallie gets the missing-region answer.
		assertTrue(first, first.matches("(?s).*Loading regions.*There is no region named Home!.*Saving 0 regions.*Saved 0 regions!.*"));
		// The second run on the same folder loads what the first one saved.
		assertTrue(runHost(world).contains("Loaded 0 regions!"));
	}

	@Test
	public void onlyOwnerAndAlliesBuild() throws Exception
	{
		EntityPlayerMP steve = startWorld("Steve", 4);
		Region home = claim(steve, "Home");
		// Steve drops to level 0 and empties his hand, so what follows rests on ownership alone,
		// not on operator level or the axe.
		steve.permissionLevel = 0;
		steve.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		EntityPlayerMP alex = ExampleHost.join("Alex", 0);
		alex.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// Alex, neither owner nor ally, is refused: his break speed is cancelled and set to 0, and
		// breaking or left-clicking INSIDE is cancelled.
		PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(alex, 1, INSIDE);
		assertTrue(post(speed));
		assertEquals(0, speed.getNewSpeed(), 0);
		assertFalse(breaks(alex));
		assertTrue(post(new PlayerInteractEvent.LeftClickBlock(alex, INSIDE, EnumFacing.UP)));
		// The expected results follow the block next to the clicked face: 2 63 2 is below the
		// region but its up face leads to 2 64 2 inside, so it is refused, while 2 64 2 clicked on
		// its down face leads out and passes.
		assertTrue(post(new PlayerInteractEvent.RightClickBlock(alex, EnumHand.MAIN_HAND, new BlockPos(2, 63, 2), EnumFacing.UP)));
		assertFalse(post(new PlayerInteractEvent.RightClickBlock(alex, EnumHand.MAIN_HAND, new BlockPos(2, 64, 2), EnumFacing.DOWN)));
		assertFalse(post(new BlockEvent.BreakEvent(ExampleHost.serverWorld, OUTSIDE, alex)));
		// With interaction on, Alex may right-click inside, but his left clicks stay refused.
		home.getFlag("interaction").setValue(true);
		assertFalse(post(new PlayerInteractEvent.RightClickBlock(alex, EnumHand.MAIN_HAND, INSIDE, EnumFacing.UP)));
		assertTrue(post(new PlayerInteractEvent.LeftClickBlock(alex, INSIDE, EnumFacing.UP)));
		// The owner may break and left-click even at level 0.
		assertTrue(breaks(steve));
		assertFalse(post(new PlayerInteractEvent.LeftClickBlock(steve, INSIDE, EnumFacing.UP)));
	}

	@Test
	public void regionFlagsGuardExplosionsFireSpawnsAndPlayerHits() throws Exception
	{
		EntityPlayerMP steve = startWorld("Steve", 4);
		Region home = claim(steve, "Home");
		EntityPlayerMP alex = ExampleHost.join("Alex", 0);
		EntityLivingBase zombie = new EntityLivingBase(ExampleHost.serverWorld);
		place(steve, INSIDE);
		place(zombie, INSIDE);
		// Before any flag changes, Alex can hit Steve inside, since pvp starts on.
		assertTrue(hurt(steve, alex));
		for(String flag : new String[] { "pvp", "explosions", "fire-damage", "mob-spawning" })
			home.getFlag(flag).setValue(false);
		Explosion explosion = new Explosion();
		// Detonate drops the protected block from the affected list: INSIDE goes, OUTSIDE stays.
		explosion.func_180343_e().addAll(Arrays.asList(INSIDE, OUTSIDE));
		post(new ExplosionEvent.Detonate(ExampleHost.serverWorld, explosion));
		assertEquals(Arrays.asList(OUTSIDE), explosion.func_180343_e());
		// With fire-damage off, the hit from DamageSource(null, true) is cancelled and Steve stops
		// burning.
		steve.func_70015_d(8);
		assertTrue(post(new LivingHurtEvent(steve, new DamageSource(null, true), 5)));
		assertFalse(steve.func_70027_ad());
		assertTrue(post(new LivingSpawnEvent.CheckSpawn(zombie)));
		// pvp off stops only player hits: the zombie's hit and one with no source still pass, and
		// outside the region Alex's hit passes again.
		assertFalse(hurt(steve, alex));
		assertTrue("a zombie's hit", hurt(steve, zombie));
		assertTrue("a fall", hurt(steve, null));
		place(steve, OUTSIDE);
		assertTrue(hurt(steve, alex));
	}

	@Test
	public void ownerManagesAlliesAndRegionByCommand() throws Exception
	{
		EntityPlayerMP steve = startWorld("Steve", 4);
		claim(steve, "Home");
		steve.permissionLevel = 0;
		EntityPlayerMP alex = ExampleHost.join("Alex", 0);
		MinecraftServer server = ExampleHost.server;
		assertFalse(breaks(alex));
		// As an ally, Alex may break; removeallie then finds the region from "home" in lower case.
		server.executeCommand(steve, "/addallie Home Alex");
		assertTrue(breaks(alex));
		server.executeCommand(steve, "/removeallie home Alex");
		assertFalse(breaks(alex));
		server.executeCommand(alex, "/removereg Home");
		assertEquals("You don't have permission to modify region Home!", lastChat(alex));
		server.executeCommand(steve, "/addallie Nowhere Alex");
		assertEquals("There is no region named Nowhere!", lastChat(steve));
		// A missing player name is answered with the usage line.
		server.executeCommand(steve, "/addallie Home");
		assertEquals("Usage: /addallie <region> <player>", lastChat(steve));
		server.executeCommand(steve, "/removereg Home");
		assertNull(BlockProtect.selectRegion("Home"));
	}

	@Test
	public void regionsSurviveRestart() throws Exception
	{
		String world = "test" + System.nanoTime();
		ExampleHost.start(world);
		EntityPlayerMP steve = ExampleHost.join("Steve", 4);
		claim(steve, "Home").getFlag("interaction").setValue(true);
		ExampleHost.server.executeCommand(steve, "/addallie Home Alex");
		// The flag and the ally are set before stop, and the second start of the same folder must
		// bring both back.
		ExampleHost.stop();
		ExampleHost.start(world);
		Region home = BlockProtect.selectRegion("Home");
		// isAllie is true for the owner himself.
		assertTrue(home.owner.isAllie(steve));
		assertEquals(true, home.getFlag("interaction").getValue());
		assertTrue(breaks(ExampleHost.join("Alex", 0)));
	}

	@Test
	public void configuredFlagDefaultsReachNewRegions() throws Exception
	{
		ExampleHost.load();
		Path cfg = Paths.get("config", "blockprotect.cfg");
		// The exact text is kept so the finally can put the file back.
		String original = new String(Files.readAllBytes(cfg), UTF_8);
		// Turns the pvp default off and the chunk-load default on; if either key is written
		// differently, replace changes nothing and the test fails.
		Files.write(cfg, original.replace("pvp.Default Value=true", "pvp.Default Value=false").replace("chunk-load.Default Value=false", "chunk-load.Default Value=true").getBytes(UTF_8));
		try
		{
			ExampleHost.loadConfig();
			String world = "test" + System.nanoTime();
			ExampleHost.start(world);
			EntityPlayerMP steve = ExampleHost.join("Steve", 4);
			select(steve);
			// Point A moves to x -1, so the region spans x -1 to 4 and reaches chunk -1 (-1 >> 4
			// is -1) as well as chunk 0.
			ItemProtectionAxe.setPos(steve.func_184614_ca(), true, new BlockPos(-1, 64, 1));
			BlockProtect.network.sendToServer(new PacketTask(new TaskCreateRegion("Home")));
			place(steve, INSIDE);
			// Alex's hit is refused only because the new pvp default reached this region.
			assertFalse(hurt(steve, ExampleHost.join("Alex", 0)));
			IChunkLoader loader = ChunkloadAPI.loaders.get(0);
			ExampleHost.stop();
			// While stopped, no chunk is kept; after the restart, chunks 0 and -1 are kept, and
			// removing the region releases chunk -1.
			assertFalse(loader.shouldChunkBeLoaded(ExampleHost.serverWorld, 0, 0));
			ExampleHost.start(world);
			assertTrue(loader.shouldChunkBeLoaded(ExampleHost.serverWorld, 0, 0));
			assertTrue(loader.shouldChunkBeLoaded(ExampleHost.serverWorld, -1, 0));
			ExampleHost.server.executeCommand(steve, "/removereg Home");
			assertFalse(loader.shouldChunkBeLoaded(ExampleHost.serverWorld, -1, 0));
		} finally
		{
			// Restores and reloads the file, so later tests see the shipped defaults again.
			Files.write(cfg, original.getBytes(UTF_8));
			ExampleHost.loadConfig();
		}
	}
}
