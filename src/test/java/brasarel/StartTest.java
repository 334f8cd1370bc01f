/*
 * Boots the mod through a Host once per variant, then reads what loading left in the global
 * registries. Each case builds its own Host from Main.class before any assertion, because every
 * check reads state that only loading fills in: blocks, items, models, entity renderers, the GUI
 * handler and the ore dictionary.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import standin.Host;

/** Job 1: the host loads Main and everything is registered. */
class StartTest
{
    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations", "none"})
    void theModLoads(String variant) throws Exception
    {
        Host host = new Host(Main.class, variant);

        // The loaded element is named after the variant, so "reforged" must yield a
        // Data.pokeElement named reforged.
        assertEquals(variant, Data.pokeElement.name());
        // Each id must be a block in the brasarel domain whose item uses the model
        // brasarel:<id>#inventory, e.g. monsterbox gives brasarel:monsterbox#inventory.
        String[] blocks = {"blockrandmon", "blockbackcase", "blockbattery", "blockcircuits", "blockfrontcase", "blockmonitor", "monsterbox", "legendrand", "beastrand", "pokefixed"};
        for (String name : blocks)
        {
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("brasarel", name));
            assertNotNull(block, name);
            // Only the first model set for the block's item is compared, by its string form.
            assertEquals("brasarel:" + name + "#inventory", ModelLoader.customModels.get(Item.func_150898_a(block)).get(0).toString());
        }
        for (String name : new String[] {"pokephone", "back_case", "battery", "circuits", "front_case", "monitor"})
        {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("brasarel", name));
            assertEquals("brasarel:" + name + "#inventory", ModelLoader.customModels.get(item).get(0).toString());
        }
        // containsAll lets other renderers exist too; only these three entity classes are
        // required.
        assertTrue(RenderingRegistry.entityRenderers.keySet().containsAll(Arrays.asList(Characters.Musashi.class, Characters.Kojiro.class, Characters.MonsterBox.class)));

        // A player joining after load must carry the capability; a null facing asks for it without
        // a side.
        assertNotNull(host.join("Other").getCapability(Data.Provider.Status_CAP, null));
        // The handler Forge keeps for Main.instance is cast to Display.UI.Screen, so loading must
        // register that type.
        Object handler = NetworkRegistry.INSTANCE.getGuiHandler(Main.instance);
        // GUI id 1 opens the phone screen on the client but gives no server container.
        assertInstanceOf(Display.UI.Screen.GuiPokePhone.class, ((Display.UI.Screen) handler).getClientGuiElement(1, host.client.field_71439_g, host.client.field_71441_e, 0, 0, 0));
        assertNull(((Display.UI.Screen) handler).getServerGuiElement(1, host.player, host.world, 0, 0, 0));

        // Matched by item alone, so any metadata of that block's stack passes.
        assertTrue(OreDictionary.getOres("drop_per").stream().anyMatch(stack -> stack.func_77973_b() == Item.func_150898_a(Blocks.field_150409_cd)));
        // Each part is filed under its bare id, e.g. "battery" must list brasarel:battery.
        for (String name : new String[] {"back_case", "battery", "circuits", "front_case", "monitor"})
        {
            assertTrue(OreDictionary.getOres(name).stream().anyMatch(stack -> stack.func_77973_b().getRegistryName().equals(new ResourceLocation("brasarel", name))), name);
        }
    }
}
