// Stand-in for Minecraft 1.12.2's GuiStats: the statistics screen (its contents are the client's, not part of the stand-in).
package net.minecraft.client.gui.achievement;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.stats.StatisticsManager;

public class GuiStats extends GuiScreen
{
    public GuiStats(GuiScreen parent, StatisticsManager manager)
    {
    }
}
