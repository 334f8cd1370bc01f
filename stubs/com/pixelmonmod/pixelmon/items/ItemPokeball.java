// Stand-in for Pixelmon Reforged's ItemPokeball: a ball item, named after its type.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;

import net.minecraft.item.Item;

public class ItemPokeball extends Item
{
    public ItemPokeball(EnumPokeballs type)
    {
        func_77655_b(type.filenamePrefix);
        setRegistryName("pixelmon", type.filenamePrefix);
    }
}
