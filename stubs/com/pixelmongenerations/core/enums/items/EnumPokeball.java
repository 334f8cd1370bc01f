// Stand-in for Pixelmon Generations' EnumPokeball: the ball types, by item name.
package com.pixelmongenerations.core.enums.items;

public enum EnumPokeball
{
    PokeBall("poke_ball");

    public final String filenamePrefix;

    EnumPokeball(String filenamePrefix)
    {
        this.filenamePrefix = filenamePrefix;
    }
}
