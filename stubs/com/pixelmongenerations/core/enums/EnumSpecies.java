// Stand-in for Pixelmon Generations' EnumSpecies: a handful of species, with the names of the legendaries and ultra beasts among them.
package com.pixelmongenerations.core.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import com.google.common.collect.ImmutableList;

/**
 * Eleven species; randomPoke picks one uniformly, and hasPokemon matches names case-sensitively
 * against the enum names, rebuilding the list on each call.
 */
public enum EnumSpecies
{
    Bulbasaur, Charmander, Squirtle, Pikachu, Eevee, Mewtwo, Mew, Lugia, Nihilego, Buzzwole, Pheromosa;

    public static final List<String> legendaries = Arrays.asList("Mewtwo", "Mew", "Lugia");
    public static final List<String> ultrabeasts = Arrays.asList("Nihilego", "Buzzwole", "Pheromosa");
    private static final Random random = new Random();
    public final String name = name();

    public static EnumSpecies randomPoke()
    {
        return values()[random.nextInt(values().length)];
    }

    public static ImmutableList<String> getNameList()
    {
        ImmutableList.Builder<String> names = ImmutableList.builder();
        for (EnumSpecies species : values()) names.add(species.name);
        return names.build();
    }

    public static boolean hasPokemon(String name)
    {
        return getNameList().contains(name);
    }
}
