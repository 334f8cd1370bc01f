// Stand-in for Forge 1.12.2's OreDictionary: stacks by ore name, refusing a stack with no item.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary
{
    private static final Map<String, NonNullList<ItemStack>> ores = new HashMap<>();

    public static void registerOre(String name, Block ore)
    {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, Item ore)
    {
        registerOre(name, new ItemStack(ore));
    }

    public static void registerOre(String name, ItemStack ore)
    {
        // An empty stack is dropped silently, where Forge logs a warning before refusing it.
        if (ore.func_190926_b()) return;
        getOres(name).add(ore);
    }

    public static NonNullList<ItemStack> getOres(String name)
    {
        // Forge returns a list that cannot be changed, but here the live list comes back.
        return ores.computeIfAbsent(name, key -> NonNullList.func_191196_a());
    }
}
