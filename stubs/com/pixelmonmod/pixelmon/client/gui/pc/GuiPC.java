// Stand-in for Pixelmon Reforged's PC screen (its boxes are Pixelmon's and are not drawn here).
package com.pixelmonmod.pixelmon.client.gui.pc;

import net.minecraft.client.gui.GuiScreen;

public class GuiPC extends GuiScreen
{
}
