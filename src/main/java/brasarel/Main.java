/*
 * Forge entry point that wires the mod up across its load stages. Pre-init detects the Pixelmon
 * variant first, because Kojiro's store reads it. It then registers the player capability, the
 * network, the event listeners, the three mobs and the two tile entities. The registry events add
 * blocks, their item forms and items, and init binds the GUI handler and recipes. At server start,
 * every loaded world goes to Process.startServer.
 */
package brasarel;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod's start: Forge loads this class and calls its handlers in order.
 */
@Mod(modid = "brasarel")
public class Main
{
    /**
     * Forge fills this with the loaded instance. The GUI handler and the openGui calls in Objects
     * pass it.
     */
    @Mod.Instance
    public static Main instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        Data.pokeElement = Process.pixelmonCase();
        // Each player gets an IStatus that Storage saves, made fresh by Data.Server.Player::new.
        CapabilityManager.INSTANCE.register(Data.Server.IStatus.class, new Data.Server.Player.Storage(), Data.Server.Player::new);
        Network.register();
        MinecraftForge.EVENT_BUS.register(new Process());
        // Registering this object is what lets the registry and model handlers below run.
        MinecraftForge.EVENT_BUS.register(this);
        // Entity ids 0, 1 and 2 must stay distinct within the mod. Each mob is tracked to 64
        // blocks, updated every 3 ticks and sends velocity updates.
        EntityRegistry.registerModEntity(new ResourceLocation("brasarel", "musashi"), Characters.Musashi.class, "musashi", 0, this, 64, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation("brasarel", "kojiro"), Characters.Kojiro.class, "kojiro", 1, this, 64, 3, true);
        EntityRegistry.registerModEntity(new ResourceLocation("brasarel", "monsterbox"), Characters.MonsterBox.class, "monsterbox", 2, this, 64, 3, true);
        GameRegistry.registerTileEntity(Objects.MonsterBox.TileMonsterBlock.class, new ResourceLocation("brasarel", "monsterbox"));
        GameRegistry.registerTileEntity(Objects.PokeFixed.TileEntityPokeFixed.class, new ResourceLocation("brasarel", "pokefixed"));
        // Renderers exist only on the client, so a dedicated server skips this.
        if (event.getSide() == Side.CLIENT) Display.Renders.Character();
    }

    @SubscribeEvent
    public void registerBlocks(RegistryEvent.Register<Block> event)
    {
        event.getRegistry().registerAll(Objects.Blocks.all);
    }

    @SubscribeEvent
    public void registerItems(RegistryEvent.Register<Item> event)
    {
        event.getRegistry().registerAll(Objects.Items.all);
        for (Block block : Objects.Blocks.all)
        {
            // Each block's item takes the registry name that Objects.Blocks.name already set.
            // Forge fires the block registry before the item registry, so every block is
            // registered by now.
            event.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void registerModels(ModelRegistryEvent event)
    {
        Display.Renders.Object();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        // This handler serves GUI ids 2 and 3, which the blocks open.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new Display.UI.Screen());
        Process.crafting();
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event)
    {
        // Holds one world per loaded dimension.
        for (WorldServer world : event.getServer().field_71305_c)
        {
            Process.startServer(world);
        }
    }
}
