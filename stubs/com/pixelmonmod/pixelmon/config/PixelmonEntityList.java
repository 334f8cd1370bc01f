// Stand-in for Pixelmon Reforged's PixelmonEntityList: a new Pokémon entity by species name, or null for a name it does not know.
package com.pixelmonmod.pixelmon.config;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class PixelmonEntityList
{
    public static Entity createEntityByName(String name, World world)
    {
        EnumSpecies species = EnumSpecies.getFromNameAnyCase(name);
        return species == null ? null : new EntityPixelmon(world, Pixelmon.pokemonFactory.create(species));
    }
}
