// Stand-in for Pixelmon Generations' PokeballManager: each player's storage, made on first use.
package com.pixelmongenerations.core.storage;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Every lookup returns a present storage, made and kept on the first request for each UUID.
 */
public class PokeballManager
{
    private final Map<UUID, PlayerStorage> storages = new ConcurrentHashMap<>();

    public Optional<PlayerStorage> getPlayerStorage(EntityPlayerMP player)
    {
        return getPlayerStorageFromUUID(player.func_110124_au());
    }

    public Optional<PlayerStorage> getPlayerStorageFromUUID(UUID id)
    {
        return Optional.of(storages.computeIfAbsent(id, PlayerStorage::new));
    }
}
