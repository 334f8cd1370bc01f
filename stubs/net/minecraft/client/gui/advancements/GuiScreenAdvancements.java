// Stand-in for Minecraft 1.12.2's GuiScreenAdvancements: the advancements screen (its contents are the client's, not part of the stand-in).
package net.minecraft.client.gui.advancements;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ClientAdvancementManager;

public class GuiScreenAdvancements extends GuiScreen
{
    public GuiScreenAdvancements(ClientAdvancementManager manager)
    {
    }
}
