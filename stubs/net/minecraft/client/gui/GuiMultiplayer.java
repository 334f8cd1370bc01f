// Stand-in for Minecraft 1.12.2's GuiMultiplayer: the server list (its contents are the client's, not part of the stand-in).
package net.minecraft.client.gui;

public class GuiMultiplayer extends GuiScreen
{
    public GuiMultiplayer(GuiScreen parent)
    {
    }
}
