// Stand-in for Forge 1.12.2's FMLCommonHandler: the running server.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private MinecraftServer server;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public MinecraftServer getMinecraftServerInstance()
    {
        return server;
    }

    /**
     * Forge has no such setter, and here the server stays null until it is called.
     */
    public void setServer(MinecraftServer server)
    {
        this.server = server;
    }
}
