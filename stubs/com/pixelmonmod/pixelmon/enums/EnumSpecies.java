// Stand-in for Pixelmon Reforged's EnumSpecies: a handful of species, with the legendaries and ultra beasts among them.
package com.pixelmonmod.pixelmon.enums;

import java.util.Arrays;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.pixelmonmod.pixelmon.RandomHelper;

/**
 * Eleven species, with randomPoke drawing through the shared random; getFromNameAnyCase ignores
 * case and gives null for an unknown name.
 */
public enum EnumSpecies
{
    Bulbasaur, Charmander, Squirtle, Pikachu, Eevee, Mewtwo, Mew, Lugia, Nihilego, Buzzwole, Pheromosa;

    public static final List<EnumSpecies> legendaries = Arrays.asList(Mewtwo, Mew, Lugia);
    public static final List<EnumSpecies> ultrabeasts = Arrays.asList(Nihilego, Buzzwole, Pheromosa);
    public final String name = name();

    public static EnumSpecies randomPoke()
    {
        return values()[RandomHelper.rand.nextInt(values().length)];
    }

    public static ImmutableList<String> getNameList()
    {
        ImmutableList.Builder<String> names = ImmutableList.builder();
        for (EnumSpecies species : values()) names.add(species.name);
        return names.build();
    }

    public static EnumSpecies getFromNameAnyCase(String name)
    {
        for (EnumSpecies species : values()) if (species.name.equalsIgnoreCase(name)) return species;
        return null;
    }
}
