// Stand-in for Minecraft 1.12.2's GuiIngameMenu: the pause menu, with its Options button (id 0).
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen
{
    @Override
    public void func_73866_w_()
    {
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 4 + 80, 98, 20, "Options..."));
    }
}
