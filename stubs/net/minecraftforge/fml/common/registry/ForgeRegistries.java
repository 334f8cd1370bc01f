// Stand-in for Forge 1.12.2's ForgeRegistries: the block and item registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries
{
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(block -> {});
    // As Forge's item callback does, an item block becomes the item form of its block.
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(item -> {
        if (item instanceof ItemBlock) Item.field_179220_a.put(((ItemBlock) item).func_179223_d(), item);
    });
}
