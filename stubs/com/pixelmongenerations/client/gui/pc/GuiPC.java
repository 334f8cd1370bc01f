// Stand-in for Pixelmon Generations' PC screen (its boxes are Pixelmon's and are not drawn here).
package com.pixelmongenerations.client.gui.pc;

import net.minecraft.client.gui.GuiScreen;

public class GuiPC extends GuiScreen
{
}
