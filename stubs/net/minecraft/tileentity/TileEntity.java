// Stand-in for Minecraft 1.12.2's TileEntity (with Forge's shouldRefresh): block data kept at a position, saved with its registry name.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity
{
    public static final Map<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new HashMap<>();
    protected BlockPos field_174879_c;

    public void func_174878_a(BlockPos pos)
    {
        this.field_174879_c = pos;
    }

    public BlockPos func_174877_v()
    {
        return field_174879_c;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // A class with no registered name gets no id here; Minecraft throws instead.
        field_190562_f.forEach((key, type) -> {
            if (type == getClass()) compound.func_74778_a("id", key.toString());
        });
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    // Chunks are not saved here, so there is nothing to mark.
    public void func_70296_d()
    {
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }
}
