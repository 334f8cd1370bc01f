// Stand-in for Minecraft 1.12.2's WorldServer: the server's world.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public class WorldServer extends World
{
    private final MinecraftServer server;

    public WorldServer(MinecraftServer server)
    {
        super(false, null);
        this.server = server;
    }

    @Override
    public MinecraftServer func_73046_m()
    {
        return server;
    }
}
