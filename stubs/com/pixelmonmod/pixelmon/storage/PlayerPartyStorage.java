// Stand-in for Pixelmon Reforged's PlayerPartyStorage: a player's six party slots and money.
package com.pixelmonmod.pixelmon.storage;

import java.util.UUID;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

public class PlayerPartyStorage
{
    private final UUID uuid;
    private final Pokemon[] party = new Pokemon[6];
    private int money;

    public PlayerPartyStorage(UUID uuid)
    {
        this.uuid = uuid;
    }

    public Pokemon get(int slot)
    {
        return party[slot];
    }

    public void set(int slot, Pokemon pokemon)
    {
        if (pokemon != null) pokemon.setOwnerUUID(uuid);
        party[slot] = pokemon;
    }

    /** Puts the Pokémon in the first empty slot; false when the party is full. */
    public boolean add(Pokemon pokemon)
    {
        for (int i = 0; i < party.length; i++)
        {
            if (party[i] == null)
            {
                set(i, pokemon);
                return true;
            }
        }
        return false;
    }

    public void heal()
    {
        for (Pokemon pokemon : party) if (pokemon != null) pokemon.heal();
    }

    public int getMoney()
    {
        return money;
    }

    public void setMoney(int money)
    {
        this.money = money;
    }
}
