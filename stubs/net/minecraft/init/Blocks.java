// Stand-in for Minecraft 1.12.2's Blocks: the vanilla blocks the mod uses, registered with their item forms.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks
{
    /**
     * Air and the dropper are plain Block instances here, not the game's BlockAir and
     * BlockDropper.
     */
    public static final Block field_150350_a = register("air", new Block(Material.field_151576_e), false);
    public static final Block field_150486_ae = register("chest", new BlockChest(BlockChest.Type.BASIC), true);
    public static final Block field_150409_cd = register("dropper", new Block(Material.field_151576_e), true);

    private static Block register(String name, Block block, boolean item)
    {
        ForgeRegistries.BLOCKS.register(block.func_149663_c(name).setRegistryName("minecraft", name));
        if (item) ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName("minecraft", name));
        return block;
    }
}
