// Stand-in for Minecraft 1.12.2's ContainerChest: a chest's rows over the player's inventory, laid out as the real one.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container
{
    private final IInventory lowerChestInventory;

    public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player)
    {
        // The game also calls the chest inventory's openInventory here.
        this.lowerChestInventory = chestInventory;
        int rows = chestInventory.func_70302_i_() / 9;
        int offset = (rows - 4) * 18;
        for (int j = 0; j < rows; j++)
            for (int k = 0; k < 9; k++) func_75146_a(new Slot(chestInventory, k + j * 9, 8 + k * 18, 18 + j * 18));
        for (int l = 0; l < 3; l++)
            for (int j1 = 0; j1 < 9; j1++) func_75146_a(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 103 + l * 18 + offset));
        for (int i1 = 0; i1 < 9; i1++) func_75146_a(new Slot(playerInventory, i1, 8 + i1 * 18, 161 + offset));
    }

    public IInventory func_85151_d()
    {
        return lowerChestInventory;
    }

    public boolean func_75145_c(EntityPlayer player)
    {
        // The game asks the chest inventory's isUsableByPlayer instead.
        return true;
    }
}
