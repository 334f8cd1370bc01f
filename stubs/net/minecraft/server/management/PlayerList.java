// Stand-in for Minecraft 1.12.2's PlayerList: the players on the server.
package net.minecraft.server.management;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList
{
    /**
     * Copy-on-write here; Minecraft keeps a plain ArrayList.
     */
    private final List<EntityPlayerMP> playerEntityList = new CopyOnWriteArrayList<>();

    public List<EntityPlayerMP> func_181057_v()
    {
        return playerEntityList;
    }

    public EntityPlayerMP func_177451_a(UUID id)
    {
        for (EntityPlayerMP player : playerEntityList)
        {
            if (player.func_110124_au().equals(id)) return player;
        }
        return null;
    }
}
