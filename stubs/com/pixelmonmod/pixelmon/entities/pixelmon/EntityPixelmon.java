// Stand-in for Pixelmon Reforged's EntityPixelmon: a Pokémon out in the world.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPixelmon extends EntityLiving
{
    public boolean canDespawn = true;
    private final Pokemon pokemon;

    public EntityPixelmon(World world, Pokemon pokemon)
    {
        super(world);
        this.pokemon = pokemon;
    }

    public Pokemon getPokemonData()
    {
        return pokemon;
    }
}
