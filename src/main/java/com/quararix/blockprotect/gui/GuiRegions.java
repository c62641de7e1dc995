/*
 * Client screen showing the region at the player's position. Opening it sends TaskRequestRegion
 * with the player's block position and dimension id to the server. Each frame draws either a
 * placeholder or currentRegion's name and flags. Nothing here sets currentRegion, so the
 * placeholder shows until it is set from outside this class. The single button replaces this
 * screen with GuiCreateRegion.
 */
package com.quararix.blockprotect.gui;

import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.net.PacketTask;
import com.quararix.blockprotect.net.tasks.reg.TaskRequestRegion;
import com.quararix.blockprotect.region.Region;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiRegions extends GuiScreen
{
	public Region currentRegion;

	@Override
	public void func_73866_w_()
	{
		field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 60, field_146295_m - 30, 120, 20, "Claim a new region"));
		EntityPlayerSP player = field_146297_k.field_71439_g;
		BlockProtect.network.sendToServer(new PacketTask(new TaskRequestRegion(player.func_180425_c(), player.field_70170_p.field_73011_w.getDimension())));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		if(currentRegion == null)
			func_73732_a(field_146289_q, "There is no region here.", field_146294_l / 2, 20, 0xFFFFFF);
		else
		{
			func_73732_a(field_146289_q, currentRegion.name, field_146294_l / 2, 20, 0xFFFFFF);
			int y = 30;
			// y starts at 30 and is raised before each draw, so the first flag lands at 42 and the
			// second at 54.
			for(String flag : currentRegion.flags.keySet())
				field_146289_q.func_78276_b(flag + " = " + currentRegion.getFlag(flag).getValue(), 20, y += 12, 0xFFFFFF);
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// Only one button is added, so any press is the "Claim a new region" button.
		field_146297_k.func_147108_a(new GuiCreateRegion());
	}
}
