// Stand-in for Forge 1.12.2's FMLNetworkHandler.openGui: a server player gets the container and, on its client, the screen filled from it; a client player gets the screen.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler
{
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (player instanceof EntityPlayerMP)
        {
            Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
            if (container == null) return;
            // The old container is not closed and this one gets no window id or listener, unlike
            // Forge, which does all three and sends the client an open packet.
            player.field_71070_bA = container;
            Minecraft client = ((EntityPlayerMP) player).field_71135_a.client;
            if (client == null) return;
            client.field_71439_g.openGui(mod, id, client.field_71441_e, x, y, z);
            if (client.field_71462_r instanceof GuiContainer) ((GuiContainer) client.field_71462_r).field_147002_h.func_190896_a(container.func_75138_a());
        }
        else
        {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
        }
    }
}
