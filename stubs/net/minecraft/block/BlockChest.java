// Stand-in for Minecraft 1.12.2's BlockChest: a block whose tile entity is a chest inventory.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends Block
{
    public enum Type
    {
        BASIC
    }

    public BlockChest(Type type)
    {
        // The chest type is ignored here; Minecraft's BlockChest keeps it.
        super(Material.field_151576_e);
    }

    @Override
    public boolean hasTileEntity(IBlockState state)
    {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return func_149915_a(world, func_176201_c(state));
    }

    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityChest();
    }
}
