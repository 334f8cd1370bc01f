// Stand-in for Pixelmon Generations' ItemPokeball: a ball item, named after its type.
package com.pixelmongenerations.common.item;

import com.pixelmongenerations.core.enums.items.EnumPokeball;

import net.minecraft.item.Item;

public class ItemPokeball extends Item
{
    public ItemPokeball(EnumPokeball type)
    {
        func_77655_b(type.filenamePrefix);
        setRegistryName("pixelmon", type.filenamePrefix);
    }
}
