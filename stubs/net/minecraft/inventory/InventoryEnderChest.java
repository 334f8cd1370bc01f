// Stand-in for Minecraft 1.12.2's InventoryEnderChest: 27 slots that load from and save to a list of slot-numbered stacks.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryEnderChest extends InventoryBasic
{
    public InventoryEnderChest()
    {
        super("container.enderchest", false, 27);
    }

    public void func_70486_a(NBTTagList list)
    {
        for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, ItemStack.field_190927_a);
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound compound = list.func_150305_b(i);
            int slot = compound.func_74771_c("Slot") & 255;
            if (slot < func_70302_i_()) func_70299_a(slot, new ItemStack(compound));
        }
    }

    public NBTTagList func_70487_g()
    {
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < func_70302_i_(); i++)
        {
            ItemStack stack = func_70301_a(i);
            if (!stack.func_190926_b())
            {
                NBTTagCompound compound = new NBTTagCompound();
                compound.func_74774_a("Slot", (byte) i);
                list.func_74742_a(stack.func_77955_b(compound));
            }
        }
        return list;
    }
}
