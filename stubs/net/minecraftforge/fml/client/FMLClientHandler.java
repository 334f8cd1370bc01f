// Stand-in for Forge 1.12.2's FMLClientHandler: the client's mod screens.
package net.minecraftforge.fml.client;

import net.minecraft.client.gui.GuiScreen;

public class FMLClientHandler
{
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance()
    {
        return INSTANCE;
    }

    // The mod list screen is Forge's own and is not part of the stand-in.
    public void showInGameModOptions(GuiScreen parent)
    {
    }
}
