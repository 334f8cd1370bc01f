// Stand-in for Minecraft 1.12.2's Items: the vanilla items the mod uses, registered by name.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items
{
    public static final Item field_151045_i = register("diamond");
    public static final Item field_151166_bC = register("emerald");
    public static final Item field_151106_aX = register("cookie");
    public static final Item field_151034_e = register("apple");
    public static final Item field_151062_by = register("experience_bottle");
    public static final Item field_151117_aB = register("milk_bucket");
    public static final Item field_151025_P = register("bread");
    public static final Item field_151083_be = register("cooked_beef");
    public static final Item field_151172_bF = register("carrot");

    /**
     * All are plain Items here, unlike the game's food, milk bucket and experience bottle classes.
     */
    private static Item register(String name)
    {
        Item item = new Item().func_77655_b(name).setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
