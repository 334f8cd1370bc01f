// Stand-in for Pixelmon Generations' PlayerStorage: a player's party as six saved Pokémon, and currency.
package com.pixelmongenerations.core.storage;

import java.util.UUID;

import com.pixelmongenerations.common.entity.pixelmon.EntityPixelmon;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class PlayerStorage
{
    public final UUID userID;
    public NBTTagCompound[] partyPokemon = new NBTTagCompound[6];
    private int currency;

    public PlayerStorage(UUID userID)
    {
        this.userID = userID;
    }

    /** Saves the Pokémon, as this player's, into the first empty slot; a full party takes nothing. */
    public void addToParty(EntityPixelmon pixelmon)
    {
        for (int i = 0; i < partyPokemon.length; i++)
        {
            if (partyPokemon[i] == null)
            {
                pixelmon.setOwnerUUID(userID);
                partyPokemon[i] = pixelmon.func_189511_e(new NBTTagCompound());
                return;
            }
        }
    }

    public void removeFromPartyPlayer(int slot)
    {
        partyPokemon[slot] = null;
    }

    public void healAllPokemon(World world)
    {
        for (NBTTagCompound pokemon : partyPokemon)
        {
            if (pokemon != null) pokemon.func_74768_a("Health", pokemon.func_74762_e("StatsHP"));
        }
    }

    public int getCurrency()
    {
        return currency;
    }

    public void setCurrency(int amount)
    {
        this.currency = amount;
    }

    public void removeCurrency(int amount)
    {
        this.currency -= amount;
    }
}
