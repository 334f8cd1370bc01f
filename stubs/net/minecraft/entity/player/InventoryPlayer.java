// Stand-in for Minecraft 1.12.2's InventoryPlayer: the 36 main slots, the selected hotbar slot and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryPlayer implements IInventory
{
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public int field_70461_c;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public ItemStack func_70448_g()
    {
        // The game gives the empty stack when the selection is outside the hotbar.
        return field_70462_a.get(field_70461_c);
    }

    public ItemStack func_70445_o()
    {
        return itemStack;
    }

    public void func_70437_b(ItemStack stack)
    {
        this.itemStack = stack;
    }

    /** Tops up stacks of the same item first, then fills the first empty slot. */
    public boolean func_70441_a(ItemStack stack)
    {
        for (ItemStack slot : field_70462_a)
        {
            // Matches by item only; the game also compares metadata and NBT and tries the held
            // slot first.
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_190916_E() < slot.func_77976_d())
            {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
                if (stack.func_190926_b()) return true;
            }
        }
        int free = field_70462_a.indexOf(ItemStack.field_190927_a);
        for (int i = 0; free < 0 && i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) free = i;
        if (free < 0) return false;
        field_70462_a.set(free, stack.func_77946_l());
        stack.func_190920_e(0);
        return true;
    }

    public int func_70302_i_()
    {
        return field_70462_a.size();
    }

    public ItemStack func_70301_a(int index)
    {
        return field_70462_a.get(index);
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        field_70462_a.set(index, stack);
    }

    public ITextComponent func_145748_c_()
    {
        return new TextComponentTranslation("container.inventory");
    }
}
