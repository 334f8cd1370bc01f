// Stand-in for Minecraft 1.12.2's TileEntityChest: the 27 slots of a chest.
package net.minecraft.tileentity;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class TileEntityChest extends TileEntity implements IInventory
{
    private final NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);

    public int func_70302_i_()
    {
        return chestContents.size();
    }

    public ItemStack func_70301_a(int index)
    {
        return chestContents.get(index);
    }

    public void func_70299_a(int index, ItemStack stack)
    {
        // Minecraft also caps the count at the slot limit and marks the chest changed; not here.
        chestContents.set(index, stack);
    }

    public ITextComponent func_145748_c_()
    {
        return new TextComponentTranslation("container.chest");
    }
}
