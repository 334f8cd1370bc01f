// Stand-in for Minecraft 1.12.2's Container: the slots a screen shows, with the click that picks up and places stacks.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slot)
    {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index)
    {
        return field_75151_b.get(index);
    }

    public NonNullList<ItemStack> func_75138_a()
    {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        for (Slot slot : field_75151_b) list.add(slot.func_75211_c());
        return list;
    }

    public void func_190896_a(List<ItemStack> stacks)
    {
        for (int i = 0; i < stacks.size() && i < field_75151_b.size(); i++) func_75139_a(i).func_75215_d(stacks.get(i).func_77946_l());
    }

    /** A left click: picks the slot's stack onto the cursor, or puts the cursor's stack down (swapping). */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
    {
        Slot slot = func_75139_a(slotId);
        ItemStack held = player.field_71071_by.func_70445_o();
        player.field_71071_by.func_70437_b(slot.func_75211_c());
        slot.func_75215_d(held);
        return held;
    }

    public abstract boolean func_75145_c(EntityPlayer player);
}
