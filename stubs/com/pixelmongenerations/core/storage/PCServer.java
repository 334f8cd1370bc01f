// Stand-in for Pixelmon Generations' PCServer: sends a player's PC contents to the client (recorded here, so a run can read them).
package com.pixelmongenerations.core.storage;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.player.EntityPlayerMP;

public class PCServer
{
    /** The players whose PC contents were sent, in order. */
    public static final List<UUID> sentTo = new CopyOnWriteArrayList<>();

    public static void sendContentsToPlayer(EntityPlayerMP player)
    {
        sentTo.add(player.func_110124_au());
    }
}
