// Stand-in for Minecraft 1.12.2's InventoryBasic: a titled inventory of a fixed number of slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryBasic implements IInventory
{
    private final String inventoryTitle;
    private final NonNullList<ItemStack> inventoryContents;

    public InventoryBasic(String title, boolean customName, int slotCount)
    {
        this.inventoryTitle = title;
        this.inventoryContents = NonNullList.func_191197_a(slotCount, ItemStack.field_190927_a);
    }

    public int func_70302_i_()
    {
        return inventoryContents.size();
    }

    public ItemStack func_70301_a(int index)
    {
        return index >= 0 && index < inventoryContents.size() ? inventoryContents.get(index) : ItemStack.field_190927_a;
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        inventoryContents.set(index, stack);
    }

    public ITextComponent func_145748_c_()
    {
        // The custom-name flag is ignored; the game returns the title as plain text when it is
        // set.
        return new TextComponentTranslation(inventoryTitle);
    }
}
