// Stand-in for Minecraft 1.12.2's GuiContainer: a screen over a container; a click on a slot picks up or puts down, E or Escape closes it.
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen
{
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    public Container field_147002_h;
    protected int field_147003_i;
    protected int field_147009_r;

    public GuiContainer(Container inventorySlots)
    {
        this.field_147002_h = inventorySlots;
        this.field_146291_p = true;
    }

    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();
        this.field_147003_i = (field_146294_l - field_146999_f) / 2;
        // Minecraft's initGui also sets the player's open container to this one; this stub does
        // not.
        this.field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY)
    {
    }

    // Tooltips are the renderer's.
    protected void func_191948_b(int mouseX, int mouseY)
    {
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        for (int i = 0; i < field_147002_h.field_75151_b.size(); i++)
        {
            Slot slot = field_147002_h.func_75139_a(i);
            int x = mouseX - field_147003_i - slot.field_75223_e;
            int y = mouseY - field_147009_r - slot.field_75221_f;
            // Only plain PICKUP clicks reach the container here; Minecraft's goes through the
            // player controller's windowClick and handles shift, drag and outside clicks.
            if (x >= -1 && x < 17 && y >= -1 && y < 17) field_147002_h.func_184996_a(i, mouseButton, ClickType.PICKUP, field_146297_k.field_71439_g);
        }
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        if (keyCode == 1 || keyCode == field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) field_146297_k.field_71439_g.func_71053_j();
    }
}
