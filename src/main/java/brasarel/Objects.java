/*
 * Builds every block and item the mod registers, plus the tile entities behind its two special
 * blocks. Most blocks are Action blocks. When a player breaks one, the world and position go to a
 * callback: either a Process handler or a part drop that rolls against a share stored for the
 * world. The monster chest hands its position to Process.monsterbox and removes itself when
 * clicked. The fixed block keeps a species name in its tile entity, picked through GUI 3 and
 * passed on through Process.fixed when the enabled block is broken.
 */
package brasarel;

import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.ToIntFunction;

import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * The mod's blocks, items and tile entities. Each breakable block hands its position to one of
 * the Process callbacks; every block and item carries its field name as unlocalized and registry
 * name and sits on the lucky tab.
 */
public class Objects
{
    protected static class Blocks
    {
        /**
         * Breaking it runs Process.normally. The tests show that this yields a Pokémon, a mob, the
         * Rocket pair, a chest or a special block, depending on the world's shares.
         */
        protected static final Block blockrandmon = name(new Action(Process.normally)
        {
            @Override
            public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
            {
                // Only a creative player edits the chest template (GUI 2); anyone else breaks the
                // block as usual.
                if (!player.func_184812_l_()) return false;
                // field_72995_K is true on the client, so the GUI opens from the server side only.
                // Returning true on both sides consumes the click.
                if (!world.field_72995_K) player.openGui(Main.instance, 2, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                return true;
            }
        }, "blockrandmon");
        /**
         * The index given to part must match the item's place in Items.parts, from 0 for the back
         * case to 4 for the monitor.
         */
        protected static final Block blockbackcase = name(new Action(part(Data.Server.World::getPreBackCase, 0)), "blockbackcase");
        protected static final Block blockbattery = name(new Action(part(Data.Server.World::getPreBattery, 1)), "blockbattery");
        protected static final Block blockcircuits = name(new Action(part(Data.Server.World::getPreCircuits, 2)), "blockcircuits");
        protected static final Block blockfrontcase = name(new Action(part(Data.Server.World::getPreFrontCase, 3)), "blockfrontcase");
        protected static final Block blockmonitor = name(new Action(part(Data.Server.World::getPreMonitor, 4)), "blockmonitor");
        protected static final Block monsterbox = name(new MonsterBox(), "monsterbox");
        protected static final Block legendrand = name(new Action(Process.legendaries), "legendrand");
        protected static final Block beastrand = name(new Action(Process.ultrabeasts), "beastrand");
        protected static final Block pokefixed = name(new PokeFixed(), "pokefixed");

        /**
         * Main registers blocks and creates item forms from this array alone, so a block left out
         * of it is never registered.
         */
        protected static final Block[] all = {blockrandmon, blockbackcase, blockbattery, blockcircuits, blockfrontcase, blockmonitor, monsterbox, legendrand, beastrand, pokefixed};

        private static Block name(Block block, String name)
        {
            // Sets the unlocalized name, a registry name in the brasarel namespace and the lucky
            // tab. Display.UI.luckytab must therefore exist when Blocks is first loaded.
            return block.func_149663_c(name).setRegistryName("brasarel", name).func_149647_a(Display.UI.luckytab);
        }

        /**
         * Drops the phone part at index item of Items.parts when a 1 to 100 roll of the world's
         * random is at most the world's share for it, the same rule normally uses.
         */
        private static BiConsumer<World, BlockPos> part(ToIntFunction<WorldServer> share, int item)
        {
            return (world, pos) -> {
                // nextInt(100) + 1 gives 1 to 100, so a share of 0 never drops and a share of 100
                // always does. With a share of 30, a roll of 30 drops the part and a roll of 31
                // does not. The cast relies on a non-client world being a WorldServer.
                if (!world.field_72995_K && world.field_73012_v.nextInt(100) + 1 <= share.applyAsInt((WorldServer) world))
                {
                    Block.func_180635_a(world, pos, new ItemStack(Items.parts[item]));
                }
            };
        }
    }

    protected static class Items
    {
        protected static final Item pokephone = name(new Item()
        {
            @Override
            public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
            {
                // No side check is made, so this runs for both the client and the server call of
                // the click.
                Process.poke_phone.accept(world, player);
                return new ActionResult<>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
            }
        }.func_77625_d(1), "pokephone");
        protected static final Item back_case = name(new Item(), "back_case");
        protected static final Item battery = name(new Item(), "battery");
        protected static final Item circuits = name(new Item(), "circuits");
        protected static final Item front_case = name(new Item(), "front_case");
        protected static final Item monitor = name(new Item(), "monitor");

        /**
         * The part blocks index into this array, so reordering it changes which part each block
         * drops.
         */
        protected static final Item[] parts = {back_case, battery, circuits, front_case, monitor};
        protected static final Item[] all = {pokephone, back_case, battery, circuits, front_case, monitor};

        private static Item name(Item item, String name)
        {
            return item.func_77655_b(name).setRegistryName("brasarel", name).func_77637_a(Display.UI.luckytab);
        }
    }

    /**
     * A block that runs its action once a player has broken it, and drops nothing itself.
     */
    protected static class Action extends Block
    {
        private final BiConsumer<World, BlockPos> action;

        protected Action(BiConsumer<World, BlockPos> action)
        {
            super(Material.field_151576_e);
            this.action = action;
        }

        @Override
        public void func_176206_d(World world, BlockPos pos, IBlockState state)
        {
            // Called when a player breaks the block, not when it is removed some other way, such
            // as by an explosion.
            action.accept(world, pos);
        }

        @Override
        public int func_149745_a(Random random)
        {
            // The block never drops itself. Part blocks drop only what their callback spawns.
            return 0;
        }
    }

    /**
     * The trap chest: opening it lets the mimic out where the chest stood.
     */
    protected static class MonsterBox extends BlockChest
    {
        protected MonsterBox()
        {
            super(BlockChest.Type.BASIC);
        }

        @Override
        public TileEntity func_149915_a(World world, int meta)
        {
            // The separate tile type lets a monster chest be told apart from a plain chest, as the
            // chest test checks.
            return new TileMonsterBlock();
        }

        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
        {
            if (!world.field_72995_K)
            {
                // The callback sees the chest still in place, and then the block and its tile are
                // removed.
                Process.monsterbox.accept(world, pos);
                world.func_175698_g(pos);
            }
            return true;
        }

        public static class TileMonsterBlock extends TileEntityChest
        {
        }
    }

    /**
     * Holds one chosen species: GUI 3 picks it while the block is not enabled, and breaking the
     * enabled block spawns it.
     */
    protected static class PokeFixed extends Block
    {
        protected static final PropertyBool ENABLED = PropertyBool.func_177716_a("enabled");

        protected PokeFixed()
        {
            super(Material.field_151576_e);
            // A freshly placed block starts disabled, so a right-click opens GUI 3.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ENABLED, false));
        }

        @Override
        protected BlockStateContainer func_180661_e()
        {
            return new BlockStateContainer(this, ENABLED);
        }

        @Override
        public IBlockState func_176203_a(int meta)
        {
            // Meta 1 maps to enabled and every other value to disabled, which matches
            // func_176201_c below.
            return this.func_176223_P().func_177226_a(ENABLED, meta == 1);
        }

        @Override
        public int func_176201_c(IBlockState state)
        {
            return state.func_177229_b(ENABLED) ? 1 : 0;
        }

        @Override
        public boolean hasTileEntity(IBlockState state)
        {
            return true;
        }

        @Override
        public TileEntity createTileEntity(World world, IBlockState state)
        {
            return new TileEntityPokeFixed();
        }

        @Override
        public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
        {
            // Once the block is enabled, the click is passed on and GUI 3 no longer opens.
            if (state.func_177229_b(ENABLED)) return false;
            if (!world.field_72995_K) player.openGui(Main.instance, 3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            return true;
        }

        @Override
        public void func_180663_b(World world, BlockPos pos, IBlockState state)
        {
            // Runs while the tile entity, and the name it holds, is still in place.
            if (state.func_177229_b(ENABLED)) Process.fixed.accept(world, pos);
            // Block's own handling removes the tile entity here, so nothing can read the stored
            // name after this call.
            super.func_180663_b(world, pos, state);
        }

        public static class TileEntityPokeFixed extends TileEntity
        {
            /**
             * Empty until the GUI sets a species.
             */
            private String selectedPokeName = "";

            public String getSelectedPokeName()
            {
                return selectedPokeName;
            }

            public void setSelectedPokeName(String name)
            {
                this.selectedPokeName = name;
                // Marks the tile dirty so the chunk saves the new name.
                this.func_70296_d();
            }

            @Override
            public NBTTagCompound func_189515_b(NBTTagCompound compound)
            {
                super.func_189515_b(compound);
                compound.func_74778_a("pokeName", selectedPokeName);
                return compound;
            }

            @Override
            public void func_145839_a(NBTTagCompound compound)
            {
                super.func_145839_a(compound);
                // A compound without the key reads back as an empty string.
                selectedPokeName = compound.func_74779_i("pokeName");
            }
        }
    }
}
