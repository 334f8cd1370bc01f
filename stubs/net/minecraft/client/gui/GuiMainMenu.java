// Stand-in for Minecraft 1.12.2's GuiMainMenu: the title screen (its contents are the client's, not part of the stand-in).
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen
{
    public GuiMainMenu()
    {
    }
}
