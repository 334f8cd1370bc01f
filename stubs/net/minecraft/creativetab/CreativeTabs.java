// Stand-in for Minecraft 1.12.2's CreativeTabs: a tab of the creative inventory, by label, with its icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
    public CreativeTabs(String label)
    {
    }

    public abstract ItemStack func_78016_d();
}
