// Stand-in for Pixelmon Generations' PixelmonEntityList: a Pokémon entity by species name (null for a name it does not know), or from its saved NBT.
package com.pixelmongenerations.core.config;

import com.pixelmongenerations.common.entity.pixelmon.EntityPixelmon;
import com.pixelmongenerations.core.enums.EnumSpecies;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class PixelmonEntityList
{
    public static Entity createEntityByName(String name, World world)
    {
        return EnumSpecies.hasPokemon(name) ? new EntityPixelmon(world, name) : null;
    }

    public static Entity createEntityFromNBT(NBTTagCompound nbt, World world)
    {
        EntityPixelmon pixelmon = (EntityPixelmon) createEntityByName(nbt.func_74779_i("Name"), world);
        if (pixelmon != null) pixelmon.func_70020_e(nbt);
        return pixelmon;
    }
}
