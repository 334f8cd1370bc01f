// Stand-in for Minecraft 1.12.2's MinecraftServer: its worlds and players; scheduled tasks run at once.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;

public class MinecraftServer
{
    public WorldServer[] field_71305_c;
    private final PlayerList playerList = new PlayerList();

    public PlayerList func_184103_al()
    {
        return playerList;
    }

    public void func_152344_a(Runnable task)
    {
        task.run();
    }
}
