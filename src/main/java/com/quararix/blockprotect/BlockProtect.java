/*
 * Sets the mod up and holds the server's protected regions in memory. preInit registers the event
 * proxy, the protection axe, the GUI callback, the chunk loader and the packet channel. Server
 * start registers the commands, then reads the regions file in the world folder and requests their
 * chunks. Server stop writes the regions back, drops their chunks and empties the list. The
 * selectRegion lookups are used by the rest of the mod to find which region covers a position or
 * bears a name.
 */
package com.quararix.blockprotect;

import com.mrdimka.hammercore.common.chunk.ChunkloadAPI;
import com.mrdimka.hammercore.gui.GuiManager;
import com.mrdimka.hammercore.init.SimpleRegistration;
import com.mrdimka.hammercore.utils.WorldLocation;
import com.quararix.blockprotect.command.CommandAddAllie;
import com.quararix.blockprotect.command.CommandRegionsGui;
import com.quararix.blockprotect.command.CommandRemoveAllie;
import com.quararix.blockprotect.command.CommandRemoveReg;
import com.quararix.blockprotect.gui.GuiCallbackBP;
import com.quararix.blockprotect.items.ItemProtectionAxe;
import com.quararix.blockprotect.net.PacketTask;
import com.quararix.blockprotect.proxy.CommonProxy;
import com.quararix.blockprotect.region.Region;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.Constants.NBT;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = "blockprotect", name = "Quararix's Block Protect Tool", version = "4r", dependencies = "required-after:hammercore@[1.8.7,)", acceptedMinecraftVersions = "[1.11.2]")
public class BlockProtect
{
	/**
	 * Shared by every lookup; it is filled only between server start and stop.
	 */
	public static final List<Region> regionList = new ArrayList<>();
	/**
	 * Set on each server start and used by both load and save, so saving relies on a start having
	 * run first.
	 */
	public static File worldDir;
	public static ItemProtectionAxe axe = new ItemProtectionAxe();
	public static final SimpleNetworkWrapper network = new SimpleNetworkWrapper("blockprotect");

	@SidedProxy(clientSide = "com.quararix.blockprotect.proxy.ClientProxy", serverSide = "com.quararix.blockprotect.proxy.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent evt)
	{
		MinecraftForge.EVENT_BUS.register(proxy);
		SimpleRegistration.registerItem(axe, "blockprotect", CreativeTabs.field_78026_f);
		proxy.preInit();
		GuiManager.registerGuiCallback(GuiCallbackBP.REGIONS_GUI);
		ChunkloadAPI.addChunkLoader(new BPChunkLoader());
		// The same message class is registered with discriminator 0 for each side, so a packet is
		// handled by PacketTask whichever way it travels.
		network.registerMessage(PacketTask.class, PacketTask.class, 0, Side.SERVER);
		network.registerMessage(PacketTask.class, PacketTask.class, 0, Side.CLIENT);
	}

	@Mod.EventHandler
	public void serverStart(FMLServerStartingEvent evt)
	{
		evt.registerServerCommand(new CommandRegionsGui());
		evt.registerServerCommand(new CommandAddAllie());
		evt.registerServerCommand(new CommandRemoveAllie());
		evt.registerServerCommand(new CommandRemoveReg());
		// When func_71262_S() is true the world folder is taken directly under the working
		// directory; otherwise it is placed under "saves".
		worldDir = new File(".", (evt.getServer().func_71262_S() ? "" : "saves" + File.separator) + evt.getServer().func_71270_I());
		
		Log.log.info("Loading regions...");
		
		// Clearing first stops a second server start in the same process from adding regions a
		// second time.
		regionList.clear();
		
		try
		{
			File regions = new File(worldDir, "quararix-bp-regions.dat");
			// With no file present, the server starts with no regions and logs no count.
			if(regions.isFile())
			{
				FileInputStream in = new FileInputStream(regions);
				NBTTagCompound nbt = CompressedStreamTools.func_74796_a(in);
				in.close();
				
				NBTTagList list = nbt.func_150295_c("Regions", NBT.TAG_COMPOUND);
				
				for(int i = 0; i < list.func_74745_c(); ++i)
				{
					Region region;
					regionList.add(region = new Region(list.func_150305_b(i)));
					// Each region's chunks are requested as soon as it is added, so force-loading
					// matches the saved regions.
					BPChunkLoader.ensureLoaded(region);
				}
				
				Log.log.info("Loaded " + regionList.size() + " regions!");
			}
		} catch(Throwable err)
		{
			err.printStackTrace();
		}
	}

	@Mod.EventHandler
	public void serverStop(FMLServerStoppingEvent evt)
	{
		Log.log.info("Saving " + regionList.size() + " regions...");
		
		try
		{
			File regions = new File(worldDir, "quararix-bp-regions.dat");
			
			NBTTagList list = new NBTTagList();
			
			for(int i = 0; i < regionList.size(); ++i)
			{
				// Chunks are released before each region is written, so nothing stays force-loaded
				// after shutdown.
				BPChunkLoader.unloadRegion(regionList.get(i));
				list.func_74742_a(regionList.get(i).presentNBT());
			}

			NBTTagCompound nbt = new NBTTagCompound();
			
			nbt.func_74782_a("Regions", list);
			
			// The whole file is overwritten with the current list on each save.
			FileOutputStream fos = new FileOutputStream(regions);
			CompressedStreamTools.func_74799_a(nbt, fos);
			fos.close();
			
			Log.log.info("Saved " + regionList.size() + " regions!");
		} catch (Throwable err)
		{
			err.printStackTrace();
		}
		
		// Runs even after a failed save, so unsaved regions are lost from memory.
		regionList.clear();
	}

	/**
	 * Returns the first region in list order that contains the position, so where regions overlap
	 * the earliest one added wins; returns null when none does.
	 */
	public static Region selectRegion(World world, BlockPos pos)
	{
		for(int i = 0; i < regionList.size(); ++i)
			if(regionList.get(i).intersects(new WorldLocation(world, pos)))
				return regionList.get(i);
		return null;
	}

	public static Region selectRegion(int world, BlockPos pos)
	{
		for(int i = 0; i < regionList.size(); ++i)
			if(regionList.get(i).intersects(world, pos))
				return regionList.get(i);
		return null;
	}

	/**
	 * Names are compared ignoring case, so "Home" and "home" find the same region.
	 */
	public static Region selectRegion(String name)
	{
		for(int i = 0; i < regionList.size(); ++i)
			if(regionList.get(i).name.equalsIgnoreCase(name))
				return regionList.get(i);
		return null;
	}
}
