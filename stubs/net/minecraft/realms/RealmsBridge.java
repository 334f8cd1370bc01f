// Stand-in for Minecraft 1.12.2's RealmsBridge: the way to the Realms screens (no Realms here).
package net.minecraft.realms;

import net.minecraft.client.gui.GuiScreen;

public class RealmsBridge
{
    public void switchToRealms(GuiScreen lastScreen)
    {
    }
}
