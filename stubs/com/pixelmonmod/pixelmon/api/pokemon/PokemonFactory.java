// Stand-in for Pixelmon Reforged's PokemonFactory: makes a Pokémon of a species, or from its saved NBT.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.nbt.NBTTagCompound;

public class PokemonFactory
{
    public Pokemon create(EnumSpecies species)
    {
        return new Pokemon(species);
    }

    public Pokemon create(NBTTagCompound nbt)
    {
        return new Pokemon(EnumSpecies.getFromNameAnyCase(nbt.func_74779_i("Name"))).readFromNBT(nbt);
    }
}
