// Stand-in for Minecraft 1.12.2's GuiOptions: the options screen (its vanilla settings are the client's and are not part of the stand-in).
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen
{
    public GuiOptions(GuiScreen parent, GameSettings settings)
    {
    }
}
