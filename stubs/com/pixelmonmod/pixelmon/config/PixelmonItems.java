// Stand-in for Pixelmon Reforged's PixelmonItems: the items the mod puts in its chests.
package com.pixelmonmod.pixelmon.config;

import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;
import com.pixelmonmod.pixelmon.items.ItemPokeball;

import net.minecraft.item.Item;

public class PixelmonItems
{
    public static final Item rareCandy = item("rare_candy");
    public static final Item waterStone = item("water_stone");
    public static final Item thunderStone = item("thunder_stone");
    public static final Item fireStone = item("fire_stone");
    public static final Item sunStone = item("sun_stone");
    public static final Item moonStone = item("moon_stone");
    public static final Item dawnStone = item("dawn_stone");
    public static final Item pokeBall = new ItemPokeball(EnumPokeballs.PokeBall);
    public static final Item[] all = {rareCandy, waterStone, thunderStone, fireStone, sunStone, moonStone, dawnStone, pokeBall};

    /**
     * Plain named items in this stub; Pixelmon's candy, stones and ball each act when used.
     */
    private static Item item(String name)
    {
        return new Item().func_77655_b(name).setRegistryName("pixelmon", name);
    }
}
