// The stand-in host's entry, in the place of Forge's loader and Minecraft's integrated server: loads a mod the way Forge does, beside the chosen Pixelmon variant, makes the server's world and joins a player who has a client.
package standin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

public class Host
{
    public final MinecraftServer server = new MinecraftServer();
    public final WorldServer world = new WorldServer(server);
    /** The player who has the client. */
    public final EntityPlayerMP player;
    public final Minecraft client;

    /** Starts the game with the mod and the Pixelmon variant: reforged, generations or none. */
    public Host(Class<?> modClass, String variant) throws Exception
    {
        Bootstrap.func_151354_b();
        MinecraftForge.EVENT_BUS.clear();
        Loader.instance().getActiveModList().clear();
        if (variant.equals("reforged")) load(com.pixelmonmod.pixelmon.Pixelmon.class, "https://reforged.gg/");
        else if (variant.equals("generations")) load(com.pixelmongenerations.core.Pixelmon.class, "https://pixelmongenerations.com/");
        else if (!variant.equals("none")) throw new IllegalArgumentException("The Pixelmon variant is reforged, generations or none, not " + variant);
        load(modClass, null);
        lifecycle(new FMLPreInitializationEvent(Side.CLIENT));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        for (ModContainer mod : Loader.instance().getActiveModList()) CraftingManager.loadRecipes(mod.getMod().getClass());
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        lifecycle(new FMLInitializationEvent());
        // A real server holds a world for each dimension, but this one has a single world.
        server.field_71305_c = new WorldServer[] {world};
        FMLCommonHandler.instance().setServer(server);
        lifecycle(new FMLServerStartingEvent(server));
        player = join("Player");
        // The client's world wraps the server's own world object, so the client sees server
        // changes at once rather than through synced packets.
        WorldClient clientWorld = new WorldClient(world);
        client = new Minecraft(clientWorld, new EntityPlayerSP(clientWorld, player));
        player.field_71135_a = new NetHandlerPlayServer(server, player, client);
    }

    /** Another player joins the server, without a client. */
    public EntityPlayerMP join(String name)
    {
        // Only the world lists and the player list get the player; a real join also fires Forge's
        // logged-in event, which is never posted here.
        EntityPlayerMP joined = new EntityPlayerMP(server, world, name);
        world.field_73010_i.add(joined);
        world.field_72996_f.add(joined);
        server.func_184103_al().func_181057_v().add(joined);
        return joined;
    }

    private static void load(Class<?> modClass, String url) throws Exception
    {
        Object mod = modClass.getDeclaredConstructor().newInstance();
        for (Field field : modClass.getDeclaredFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        }
        ModMetadata metadata = new ModMetadata();
        metadata.url = url;
        Loader.instance().getActiveModList().add(new ModContainer(metadata, mod));
    }

    private static void lifecycle(Object event) throws Exception
    {
        for (ModContainer mod : Loader.instance().getActiveModList())
        {
            for (Method method : mod.getMod().getClass().getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(mod.getMod(), event);
            }
        }
    }
}
