// Stand-in for Pixelmon Reforged's EnumPokeballs: the ball types, by item name.
package com.pixelmonmod.pixelmon.enums.items;

public enum EnumPokeballs
{
    PokeBall("poke_ball");

    public final String filenamePrefix;

    EnumPokeballs(String filenamePrefix)
    {
        this.filenamePrefix = filenamePrefix;
    }
}
