// Stand-in for Forge and HammerCore loading the mod into one integrated game: the example host.
package example;

import com.mojang.authlib.GameProfile;
import com.mrdimka.hammercore.cfg.fields.ModConfigPropertyInt;
import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.Configur;
import com.quararix.blockprotect.EventListener;
import com.quararix.blockprotect.proxy.ClientProxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class ExampleHost
{
	private static BlockProtect mod;
	public static MinecraftServer server;
	public static World serverWorld, clientWorld;
	public static EntityPlayerMP player;

	/** Once in a JVM: @SidedProxy, config, @MCFBus, preInit. */
	public static void load() throws Exception
	{
		if(mod != null)
			return;
		BlockProtect.proxy = new ClientProxy();
		loadConfig();
		MinecraftForge.EVENT_BUS.register(new EventListener());
		mod = new BlockProtect();
		mod.preInit(new FMLPreInitializationEvent());
	}

	/** HammerCore's @HCModConfigurations, at load and on reload. */
	public static void loadConfig() throws Exception
	{
		Configuration cfg = new Configuration(new File("config", "blockprotect.cfg"));
		for(Field field : Configur.class.getFields())
		{
			ModConfigPropertyInt property = field.getAnnotation(ModConfigPropertyInt.class);
			if(property != null)
				field.setInt(null, cfg.getInt(property.name(), property.category(), property.defaultValue(), property.min(), property.max(), property.comment()));
		}
		new Configur().reloadCustom(cfg);
		cfg.save();
	}

	public static void start(String world) throws Exception
	{
		load();
		new File("saves", world).mkdirs();
		server = new MinecraftServer(world, false);
		serverWorld = new World(0, false);
		clientWorld = new World(0, true);
		mod.serverStart(new FMLServerStartingEvent(server));
	}

	/** Both sides of the player hold one axe stack. */
	public static EntityPlayerMP join(String name, int permissionLevel)
	{
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
		ItemStack axe = new ItemStack(BlockProtect.axe);
		player = new EntityPlayerMP(serverWorld, profile);
		player.permissionLevel = permissionLevel;
		// In Minecraft the client and server players hold separate stacks kept in step by packets.
		// Here a point set on one side is seen on the other at once.
		player.func_184611_a(EnumHand.MAIN_HAND, axe);
		EntityPlayerSP client = new EntityPlayerSP(clientWorld, profile);
		client.func_184611_a(EnumHand.MAIN_HAND, axe);
		Minecraft.func_71410_x().field_71439_g = client;
		SimpleNetworkWrapper.connection = player.field_71135_a;
		return player;
	}

	public static void stop()
	{
		mod.serverStop(new FMLServerStoppingEvent());
	}

	public static void main(String[] args) throws Exception
	{
		start(args.length > 0 ? args[0] : "world");
		join(args.length > 1 ? args[1] : "Player", args.length > 2 ? Integer.parseInt(args[2]) : 4);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line; (line = in.readLine()) != null;)
			server.executeCommand(player, line);
		stop();
	}
}
