// Stand-in for Pixelmon Reforged's mod class: its storage, network, Pokémon factory, items and PC screen, set up when the host loads it.
package com.pixelmonmod.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.PokemonFactory;
import com.pixelmonmod.pixelmon.client.gui.pc.GuiPC;
import com.pixelmonmod.pixelmon.comm.packetHandlers.OpenScreen;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPC;
import com.pixelmonmod.pixelmon.config.PixelmonItems;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import com.pixelmonmod.pixelmon.storage.ReforgedStorageManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = "pixelmon")
public class Pixelmon
{
    @Mod.Instance
    public static Pixelmon instance;
    public static final SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel("pixelmon");
    public static final PokemonFactory pokemonFactory = new PokemonFactory();
    public static ReforgedStorageManager storageManager;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        storageManager = new ReforgedStorageManager();
        // Only two packets are registered in this stub; Reforged's channel carries many more.
        network.registerMessage(ClientChangeOpenPC.class, ClientChangeOpenPC.class, 0, Side.CLIENT);
        network.registerMessage(OpenScreen.class, OpenScreen.class, 1, Side.CLIENT);
        ForgeRegistries.ITEMS.registerAll(PixelmonItems.all);
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new IGuiHandler()
        {
            public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
            {
                return null;
            }

            public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
            {
                return id == EnumGuiScreen.PC.ordinal() ? new GuiPC() : null;
            }
        });
    }
}
