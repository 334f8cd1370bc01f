// Stand-in for Minecraft 1.12.2's EntityPlayer (with Forge's openGui): a named player with inventory, ender chest, open container and received chat.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public abstract class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    protected InventoryEnderChest field_71078_a = new InventoryEnderChest();
    private final String name;
    /** What the player was sent in chat, oldest first, so a run can read it. */
    public final List<ITextComponent> chat = new ArrayList<>();

    public EntityPlayer(World world, String name)
    {
        super(world);
        this.name = name;
        this.field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public String func_70005_c_()
    {
        return name;
    }

    @Override
    public void func_145747_a(ITextComponent component)
    {
        chat.add(component);
    }

    public InventoryEnderChest func_71005_bN()
    {
        return field_71078_a;
    }

    public ItemStack func_184614_ca()
    {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : ItemStack.field_190927_a;
    }

    public boolean func_184812_l_()
    {
        return field_71075_bZ.field_75098_d;
    }

    public void func_71007_a(IInventory chestInventory)
    {
    }

    // Statistics are not kept here.
    public void func_71029_a(StatBase stat)
    {
    }

    public void func_71053_j()
    {
        this.field_71070_bA = null;
    }

    /** Forge's openGui: the server player gets the handler's container and its client the screen; a client player gets the screen. */
    public void openGui(Object mod, int id, World world, int x, int y, int z)
    {
        FMLNetworkHandler.openGui(this, mod, id, world, x, y, z);
    }
}
