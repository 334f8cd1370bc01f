// Stand-in for Minecraft 1.12.2's Item: an item type with its name, stack size and right-click hook.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    public static final Map<Block, Item> field_179220_a = new HashMap<>();
    protected int field_77777_bU = 64;
    private String field_77774_bZ;

    public static Item func_150898_a(Block block)
    {
        // A block with no item gives null here; Minecraft gives the air item instead.
        return field_179220_a.get(block);
    }

    public static Item func_111206_d(String id)
    {
        // Only a registry name is looked up here; Minecraft also tries the text as a numeric item
        // id.
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
    }

    public Item func_77625_d(int maxStackSize)
    {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j()
    {
        return field_77777_bU;
    }

    public Item func_77655_b(String name)
    {
        this.field_77774_bZ = "item." + name;
        return this;
    }

    public String func_77658_a()
    {
        return field_77774_bZ;
    }

    // The creative inventory is the client's and is not drawn here.
    public Item func_77637_a(CreativeTabs tab)
    {
        return this;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }
}
