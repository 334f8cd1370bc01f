// Stand-in for Pixelmon Generations' PixelmonStorage: where the player storages are found.
package com.pixelmongenerations.core.storage;

public class PixelmonStorage
{
    public static PokeballManager pokeBallManager;
}
