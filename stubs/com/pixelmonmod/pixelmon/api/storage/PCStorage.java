// Stand-in for Pixelmon Reforged's PCStorage: a player's PC, known by its id.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.UUID;

public class PCStorage
{
    public final UUID uuid = UUID.randomUUID();
}
