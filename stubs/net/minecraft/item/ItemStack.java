// Stand-in for Minecraft 1.12.2's ItemStack: an item and a count, saved by the item's registry name.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;

    public ItemStack(Block block)
    {
        this(block, 1);
    }

    public ItemStack(Block block, int count)
    {
        this(Item.func_150898_a(block), count);
    }

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.stackSize = count;
    }

    public ItemStack(NBTTagCompound compound)
    {
        // Only id and Count are read here; Minecraft also reads Damage and the "tag" compound.
        this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74771_c("Count"));
    }

    public boolean func_190926_b()
    {
        return this == field_190927_a || item == null || stackSize <= 0;
    }

    public Item func_77973_b()
    {
        // An empty stack gives null here, where Minecraft gives the air item.
        return func_190926_b() ? null : item;
    }

    public int func_190916_E()
    {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int count)
    {
        this.stackSize = count;
    }

    public void func_190917_f(int amount)
    {
        this.stackSize += amount;
    }

    public void func_190918_g(int amount)
    {
        this.stackSize -= amount;
    }

    public int func_77976_d()
    {
        return func_190926_b() ? 64 : item.func_77639_j();
    }

    public ItemStack func_77946_l()
    {
        return func_190926_b() ? field_190927_a : new ItemStack(item, stackSize);
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound)
    {
        compound.func_74778_a("id", item.getRegistryName() == null ? "minecraft:air" : item.getRegistryName().toString());
        compound.func_74774_a("Count", (byte) stackSize);
        // Damage is always 0 here; Minecraft writes the stack's own damage.
        compound.func_74777_a("Damage", (short) 0);
        return compound;
    }

    @Override
    public String toString()
    {
        return func_190916_E() + "x" + (func_190926_b() ? "air" : item.getRegistryName());
    }
}
