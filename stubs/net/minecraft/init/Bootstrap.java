// Stand-in for Minecraft 1.12.2's Bootstrap: registers the vanilla blocks and items before anything is loaded.
package net.minecraft.init;

public class Bootstrap
{
    public static void func_151354_b()
    {
        Blocks.field_150350_a.getClass();
        Items.field_151045_i.getClass();
    }
}
