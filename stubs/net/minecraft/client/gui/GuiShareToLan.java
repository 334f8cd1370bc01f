// Stand-in for Minecraft 1.12.2's GuiShareToLan: the open-to-LAN screen (its contents are the client's, not part of the stand-in).
package net.minecraft.client.gui;

public class GuiShareToLan extends GuiScreen
{
    public GuiShareToLan(GuiScreen parent)
    {
    }
}
