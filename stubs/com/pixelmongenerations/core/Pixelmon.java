// Stand-in for Pixelmon Generations' mod class: its storage, items and PC screen, set up when the host loads it.
package com.pixelmongenerations.core;

import com.pixelmongenerations.client.gui.pc.GuiPC;
import com.pixelmongenerations.core.config.PixelmonItems;
import com.pixelmongenerations.core.enums.EnumGui;
import com.pixelmongenerations.core.storage.PCServer;
import com.pixelmongenerations.core.storage.PixelmonStorage;
import com.pixelmongenerations.core.storage.PokeballManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Pre-init makes a fresh storage manager, empties the PC send record, registers the items and adds
 * a GUI handler that answers only the PC id, with an always-usable container and a bare screen.
 */
@Mod(modid = "pixelmon")
public class Pixelmon
{
    @Mod.Instance
    public static Pixelmon INSTANCE;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        PixelmonStorage.pokeBallManager = new PokeballManager();
        PCServer.sentTo.clear();
        ForgeRegistries.ITEMS.registerAll(PixelmonItems.all);
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new IGuiHandler()
        {
            public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
            {
                return id == EnumGui.PC.getIndex() ? new Container()
                {
                    public boolean func_75145_c(EntityPlayer player)
                    {
                        return true;
                    }
                } : null;
            }

            public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
            {
                return id == EnumGui.PC.getIndex() ? new GuiPC() : null;
            }
        });
    }
}
