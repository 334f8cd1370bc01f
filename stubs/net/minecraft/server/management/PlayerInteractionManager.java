// Stand-in for Minecraft 1.12.2's PlayerInteractionManager: a server player breaking blocks and using blocks and items.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager
{
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;

    public PlayerInteractionManager(World world, EntityPlayerMP player)
    {
        this.field_73092_a = world;
        this.field_73090_b = player;
    }

    /** The block is removed, its break hook runs, and outside creative mode it drops what it drops. */
    public boolean func_180237_b(BlockPos pos)
    {
        IBlockState state = field_73092_a.func_180495_p(pos);
        Block block = state.func_177230_c();
        field_73092_a.func_175698_g(pos);
        block.func_176206_d(field_73092_a, pos, state);
        if (!field_73090_b.func_184812_l_())
        {
            Item item = block.func_180660_a(state, field_73092_a.field_73012_v, 0);
            for (int i = block.func_149745_a(field_73092_a.field_73012_v); i > 0 && item != null; i--) Block.func_180635_a(field_73092_a, pos, new ItemStack(item));
        }
        // Always true here; Minecraft returns false when the break is cancelled or not allowed, as
        // in spectator mode.
        return true;
    }

    public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand)
    {
        // The stack the use returns is dropped here; Minecraft puts it in the player's hand.
        return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_77973_b().func_77659_a(world, player, hand).func_188397_a();
    }

    public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        IBlockState state = world.func_180495_p(pos);
        // Only the block is tried here; Minecraft goes on to use the held item when the block does
        // nothing.
        return state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ) ? EnumActionResult.SUCCESS : EnumActionResult.PASS;
    }
}
