// Stand-in for Minecraft 1.12.2's Block (with Forge's additions): states, names, tile entities and the hooks the world and players call.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;
    private String field_149770_b;

    public Block(Material material)
    {
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this);
    }

    protected final void func_180632_j(IBlockState state)
    {
        this.field_176228_M = state;
    }

    public final IBlockState func_176223_P()
    {
        return field_176228_M;
    }

    public IBlockState func_176203_a(int meta)
    {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state)
    {
        // Always 0 here, for any state; Minecraft's Block gives 0 only for a state with no
        // properties and otherwise throws IllegalArgumentException.
        return 0;
    }

    public Block func_149663_c(String name)
    {
        this.field_149770_b = name;
        return this;
    }

    public String func_149739_a()
    {
        return "tile." + field_149770_b;
    }

    // The creative inventory is the client's and is not drawn here.
    public Block func_149647_a(CreativeTabs tab)
    {
        return this;
    }

    public boolean hasTileEntity(IBlockState state)
    {
        return false;
    }

    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return null;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    /** Called by the world when this block is replaced by another one. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
    }

    /** Called once a player has broken this block and it is gone. */
    public void func_176206_d(World world, BlockPos pos, IBlockState state)
    {
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random)
    {
        return 1;
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack)
    {
        // This stub drops the item at the block's centre, with no pickup delay and no doTileDrops
        // check; Minecraft's adds a random offset, sets the default pickup delay and checks that
        // game rule.
        if (!world.field_72995_K && !stack.func_190926_b())
        {
            world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
        }
    }

    @Override
    public String toString()
    {
        return "Block{" + getRegistryName() + "}";
    }
}
