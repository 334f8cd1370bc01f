// Stand-in for Minecraft 1.12.2's ItemStackHelper: a list of stacks saved under "Items", each with its slot.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper
{
    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list)
    {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < list.size(); i++)
        {
            if (!list.get(i).func_190926_b())
            {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74774_a("Slot", (byte) i);
                items.func_74742_a(list.get(i).func_77955_b(compound));
            }
        }
        tag.func_74782_a("Items", items);
        return tag;
    }
}
