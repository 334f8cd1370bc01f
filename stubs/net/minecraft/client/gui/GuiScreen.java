// Stand-in for Minecraft 1.12.2's GuiScreen: a screen's buttons, its layout on open, and the mouse and key input it is handed.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    public FontRenderer field_146289_q;
    protected boolean field_146291_p;
    private GuiButton field_146290_a;

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (int i = 0; i < field_146292_n.size(); i++) field_146292_n.get(i).func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        if (keyCode == 1)
        {
            field_146297_k.func_147108_a(null);
            if (field_146297_k.field_71462_r == null) field_146297_k.func_71381_h();
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        if (mouseButton != 0) return;
        for (int i = 0; i < field_146292_n.size(); i++)
        {
            GuiButton button = field_146292_n.get(i);
            if (button.func_146116_c(field_146297_k, mouseX, mouseY))
            {
                this.field_146290_a = button;
                // No ActionPerformedEvent is posted and no press sound plays here; Forge's
                // GuiScreen posts the Pre event, which can cancel or swap the button, and Post
                // after.
                func_146284_a(button);
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state)
    {
        if (field_146290_a != null && state == 0)
        {
            field_146290_a.func_146118_a(mouseX, mouseY);
            this.field_146290_a = null;
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException
    {
    }

    public void func_146280_a(Minecraft mc, int width, int height)
    {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        // Forge posts InitGuiEvent Pre and Post around this call; this stub posts neither.
        func_73866_w_();
    }

    public void func_73866_w_()
    {
    }

    /** Hands the client's current mouse event to the screen: a press clicks, a release releases. */
    public void func_146274_d() throws IOException
    {
        if (field_146297_k.eventButtonDown) func_73864_a(field_146297_k.eventX, field_146297_k.eventY, 0);
        else func_146286_b(field_146297_k.eventX, field_146297_k.eventY, 0);
    }

    /** Hands the client's current key event to the screen. */
    public void func_146282_l() throws IOException
    {
        func_73869_a(field_146297_k.eventChar, field_146297_k.eventKey);
    }

    public void func_73876_c()
    {
    }

    public boolean func_73868_f()
    {
        return true;
    }

    public void func_146276_q_()
    {
    }
}
