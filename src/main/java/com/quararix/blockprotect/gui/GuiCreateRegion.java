/*
 * Client screen where the player names a new region. Each key the name field accepts clears the
 * previous verdict. When the held stack has both axe points, it then sends the name and the box
 * between them to the server for validation. Create is enabled only while canCreate is true and no
 * check is waiting; pressing it sends TaskCreateRegion with the name and closes the screen.
 * Nothing in this class sets canCreate to true, so the button stays off until these public fields
 * are set elsewhere.
 */
package com.quararix.blockprotect.gui;

import com.quararix.blockprotect.BlockProtect;
import com.quararix.blockprotect.items.ItemProtectionAxe;
import com.quararix.blockprotect.net.PacketTask;
import com.quararix.blockprotect.net.tasks.reg.TaskCreateRegion;
import com.quararix.blockprotect.net.tasks.reg.TaskValidateRegionNameAndPos;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class GuiCreateRegion extends GuiScreen
{
	public boolean isWaiting, canCreate;
	public List<String> lines;
	public String errorMessage;
	GuiTextField name;
	GuiButton create;

	@Override
	public void func_73866_w_()
	{
		name = new GuiTextField(0, field_146289_q, field_146294_l / 2 - 75, 40, 150, 20);
		name.func_146195_b(true);
		field_146292_n.add(create = new GuiButton(0, field_146294_l / 2 - 50, 70, 100, 20, "Create"));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		// Recomputed every frame, so a change to canCreate or isWaiting shows on the next draw.
		create.field_146124_l = canCreate && !isWaiting;
		name.func_146194_f();
		// The error is wrapped to the screen width minus 40 only once and cached in lines; the
		// next accepted key clears both.
		if(lines == null && errorMessage != null)
			lines = field_146289_q.func_78271_c(errorMessage, field_146294_l - 40);
		if(lines != null)
			for(int i = 0; i < lines.size(); ++i)
				field_146289_q.func_78276_b(lines.get(i), 20, 100 + i * 10, 0xFF5555);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode)
	{
		// Keys the field rejects go to GuiScreen, where Escape closes the screen; only accepted
		// edits trigger a new check.
		if(!name.func_146201_a(typedChar, keyCode))
		{
			super.func_73869_a(typedChar, keyCode);
			return;
		}
		// The main-hand stack is read because that is where the axe points are stored.
		ItemStack stack = field_146297_k.field_71439_g.func_184614_ca();
		BlockPos pos1 = ItemProtectionAxe.getPos(stack, true);
		BlockPos pos2 = ItemProtectionAxe.getPos(stack, false);
		errorMessage = null;
		lines = null;
		canCreate = false;
		// A check is pending only when both points are set; otherwise no packet is sent and the
		// error below shows at once.
		isWaiting = pos1 != null && pos2 != null;
		if(isWaiting)
			BlockProtect.network.sendToServer(new PacketTask(new TaskValidateRegionNameAndPos(name.func_146179_b(), new AxisAlignedBB(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p(), pos2.func_177958_n(), pos2.func_177956_o(), pos2.func_177952_p()))));
		else
			errorMessage = "Select both points with the Protection Axe first.";
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		// Only the name is sent here; the box is not sent again.
		BlockProtect.network.sendToServer(new PacketTask(new TaskCreateRegion(name.func_146179_b())));
		field_146297_k.func_147108_a(null);
	}
}
