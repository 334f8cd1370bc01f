/*
 * Defines the three hostile mobs. Rocket aims a melee attack at the nearest visible player.
 * Musashi keeps five item slots. Kojiro keeps an array of Pokémon taken from the detected Pixelmon
 * variant and saves and loads it with himself. Kojiro reads Data.pokeElement when he is built,
 * saved and loaded, so it must be set before any of these happen.
 */
package brasarel;

import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * The Team Rocket pair, who hunt players and steal from them, and the mimic that waits in the
 * monster chest.
 */
public class Characters
{
    /**
     * Hunts the nearest player and fights in melee.
     */
    protected static class Rocket extends EntityMob
    {
        protected Rocket(World world)
        {
            super(world);
        }

        @Override
        protected void func_184651_r()
        {
            // Attack and targeting both sit at priority 1, each in its own task list. The true
            // given to the target task limits it to players the mob can see.
            this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false));
            this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        }
    }

    /**
     * Steals items: her store holds five stacks.
     */
    protected static class Musashi extends Rocket
    {
        /**
         * Starts as five empty stacks, so isFull stays false until every slot holds something.
         */
        private final NonNullList<ItemStack> store = NonNullList.func_191197_a(5, ItemStack.field_190927_a);

        public Musashi(World world)
        {
            super(world);
        }

        public boolean isFull()
        {
            return store.stream().noneMatch(ItemStack::func_190926_b);
        }

        public void addItem(ItemStack stack)
        {
            // Fills the first empty slot. When no slot is empty the stack is stored nowhere.
            for (int i = 0; i < store.size(); i++)
            {
                if (store.get(i).func_190926_b())
                {
                    store.set(i, stack);
                    return;
                }
            }
        }
    }

    /**
     * Steals Pokémon: his store is the detected variant's five-slot list, saved with him.
     */
    protected static class Kojiro extends Rocket
    {
        /**
         * Chosen once, at construction: the generations list when that variant was detected, and
         * reforged's list for any other value.
         */
        private final Object[] store = Data.pokeElement == Data.PixelmonElement.generations ? Process.generations.pokemonList() : Process.reforged.pokemonList();

        public Kojiro(World world)
        {
            super(world);
        }

        public Object[] getStore()
        {
            return store;
        }

        public void pokeAdd(Object pokemon, int i)
        {
            // The index is not checked, so one outside the array's length throws
            // ArrayIndexOutOfBoundsException.
            store[i] = pokemon;
        }

        @Override
        public void func_70014_b(NBTTagCompound compound)
        {
            super.func_70014_b(compound);
            // With neither variant detected, only the base entity data is written.
            if (Data.pokeElement == Data.PixelmonElement.reforged) Process.reforged.writeKojiro(store, compound);
            else if (Data.pokeElement == Data.PixelmonElement.generations) Process.generations.writeKojiro(store, compound);
        }

        @Override
        public void func_70037_a(NBTTagCompound compound)
        {
            super.func_70037_a(compound);
            // Takes the same variant branch as the write above, and runs after the base entity
            // data has been read into the existing array.
            if (Data.pokeElement == Data.PixelmonElement.reforged) Process.reforged.readKojiro(store, compound);
            else if (Data.pokeElement == Data.PixelmonElement.generations) Process.generations.readKojiro(store, compound);
        }
    }

    /**
     * The mimic: a slime that Display draws as a chest.
     */
    protected static class MonsterBox extends EntitySlime
    {
        public MonsterBox(World world)
        {
            super(world);
        }

        public void setSlimeSize(int size, boolean resetHealth)
        {
            // Makes the base class's protected size setter callable from outside. The monster
            // chest test expects a mimic of size 2.
            super.func_70799_a(size, resetHealth);
        }
    }
}
