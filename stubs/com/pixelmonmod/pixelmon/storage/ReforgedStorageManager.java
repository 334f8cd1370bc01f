// Stand-in for Pixelmon Reforged's storage manager: each player's party and PC, made on first use.
package com.pixelmonmod.pixelmon.storage;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.pixelmonmod.pixelmon.api.storage.PCStorage;

import net.minecraft.entity.player.EntityPlayerMP;

public class ReforgedStorageManager
{
    /**
     * Parties and PCs exist only in memory here; Reforged saves them with the world.
     */
    private final Map<UUID, PlayerPartyStorage> parties = new ConcurrentHashMap<>();
    private final Map<UUID, PCStorage> pcs = new ConcurrentHashMap<>();

    public PlayerPartyStorage getParty(EntityPlayerMP player)
    {
        return parties.computeIfAbsent(player.func_110124_au(), PlayerPartyStorage::new);
    }

    public PCStorage getPCForPlayer(EntityPlayerMP player)
    {
        return pcs.computeIfAbsent(player.func_110124_au(), id -> new PCStorage());
    }
}
