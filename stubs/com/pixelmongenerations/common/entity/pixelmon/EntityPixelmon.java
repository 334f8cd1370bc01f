// Stand-in for Pixelmon Generations' EntityPixelmon: a Pokémon out in the world, saved by species, health and owner.
package com.pixelmongenerations.common.entity.pixelmon;

import java.util.UUID;

import com.pixelmongenerations.core.enums.EnumSpecies;

import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityPixelmon extends EntityLiving
{
    public boolean canDespawn = true;
    private String name;
    private int health;
    private UUID ownerUUID;

    public EntityPixelmon(World world, String name)
    {
        super(world);
        this.name = name;
        this.health = getMaxHealth();
    }

    public String getPokemonName()
    {
        return name;
    }

    /**
     * Here max health is 20 plus the species' enum position (Bulbasaur 20, Pheromosa 30); Pixelmon
     * derives it from the Pokémon's stats.
     */
    public int getMaxHealth()
    {
        return 20 + EnumSpecies.valueOf(name).ordinal();
    }

    public void setOwnerUUID(UUID owner)
    {
        this.ownerUUID = owner;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        nbt.func_74778_a("Name", name);
        nbt.func_74768_a("Health", health);
        nbt.func_74768_a("StatsHP", getMaxHealth());
        if (ownerUUID != null) nbt.func_186854_a("pixelmonOwnerUUID", ownerUUID);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        this.name = nbt.func_74779_i("Name");
        this.health = nbt.func_74762_e("Health");
        this.ownerUUID = nbt.func_74764_b("pixelmonOwnerUUIDMost") ? nbt.func_186857_a("pixelmonOwnerUUID") : null;
    }
}
