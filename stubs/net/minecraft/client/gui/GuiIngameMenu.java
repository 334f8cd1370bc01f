// Stand-in for Minecraft 1.12.2's GuiIngameMenu with Forge's Mod Options: the pause menu and its stock buttons, by their ids.
package net.minecraft.client.gui;

public class GuiIngameMenu extends GuiScreen
{
    /**
     * Clicks on these buttons do nothing here; Minecraft's menu acts on each id.
     */
    @Override
    public void func_73866_w_()
    {
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, field_146295_m / 4 + 104, 200, 20, "Save and Quit to Title"));
        field_146292_n.add(new GuiButton(4, field_146294_l / 2 - 100, field_146295_m / 4 + 8, 200, 20, "Back to Game"));
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 4 + 80, 98, 20, "Options..."));
        field_146292_n.add(new GuiButton(12, field_146294_l / 2 + 2, field_146295_m / 4 + 80, 98, 20, "Mod Options..."));
        field_146292_n.add(new GuiButton(7, field_146294_l / 2 + 2, field_146295_m / 4 + 56, 98, 20, "Open to LAN"));
        field_146292_n.add(new GuiButton(5, field_146294_l / 2 - 100, field_146295_m / 4 + 32, 98, 20, "Advancements"));
        field_146292_n.add(new GuiButton(6, field_146294_l / 2 + 2, field_146295_m / 4 + 32, 98, 20, "Statistics"));
    }
}
