// Stand-in for Pixelmon Reforged's Pokemon: one Pokémon's data (species, health, owner), saved to NBT and spawned as an entity.
package com.pixelmonmod.pixelmon.api.pokemon;

import java.util.UUID;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Pokemon
{
    private final EnumSpecies species;
    private UUID uuid = UUID.randomUUID();
    private UUID ownerUUID;
    private int health;

    public Pokemon(EnumSpecies species)
    {
        this.species = species;
        this.health = getMaxHealth();
    }

    public EnumSpecies getSpecies()
    {
        return species;
    }

    /**
     * Here 20 plus the species' enum position (Bulbasaur 20, Pheromosa 30); Reforged derives it
     * from stats.
     */
    public int getMaxHealth()
    {
        return 20 + species.ordinal();
    }

    public int getHealth()
    {
        return health;
    }

    public void setHealth(int health)
    {
        this.health = health;
    }

    public void heal()
    {
        this.health = getMaxHealth();
    }

    public void setOwnerUUID(UUID owner)
    {
        this.ownerUUID = owner;
    }

    public EntityPlayerMP getOwnerPlayer()
    {
        return ownerUUID == null ? null : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_177451_a(ownerUUID);
    }

    /**
     * Spawns a new entity on each call here; Reforged reuses one already out.
     */
    public EntityPixelmon getOrSpawnPixelmon(World world, double x, double y, double z)
    {
        EntityPixelmon pixelmon = new EntityPixelmon(world, this);
        pixelmon.func_70107_b(x, y, z);
        world.func_72838_d(pixelmon);
        return pixelmon;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt)
    {
        nbt.func_74778_a("Name", species.name);
        nbt.func_186854_a("UUID", uuid);
        if (ownerUUID != null) nbt.func_186854_a("Owner", ownerUUID);
        nbt.func_74768_a("Health", health);
        return nbt;
    }

    public Pokemon readFromNBT(NBTTagCompound nbt)
    {
        this.uuid = nbt.func_186857_a("UUID");
        this.ownerUUID = nbt.func_74764_b("OwnerMost") ? nbt.func_186857_a("Owner") : null;
        this.health = nbt.func_74762_e("Health");
        return this;
    }
}
