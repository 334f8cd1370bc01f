// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player, with its connection to a client (or none) and its block interactions.
package net.minecraft.entity.player;

import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer
{
    public final PlayerInteractionManager field_71134_c;
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, String name)
    {
        super(world, name);
        this.field_71134_c = new PlayerInteractionManager(world, this);
        this.field_71135_a = new NetHandlerPlayServer(server, this, null);
    }

    public WorldServer func_71121_q()
    {
        return (WorldServer) field_70170_p;
    }

    @Override
    public void func_71007_a(IInventory chestInventory)
    {
        // Only sets the container; the game also assigns a window id and sends the open-window
        // packet.
        this.field_71070_bA = new ContainerChest(field_71071_by, chestInventory, this);
    }
}
