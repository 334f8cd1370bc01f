package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import standin.Host;

/** Jobs 3 to 8 and 24: the blocks, broken and used as the host does it, and the mod's recipes. */
class ObjectsTest
{
    /**
     * Every block goes at this one spot. The fixed-block test moves the player within reach of it.
     */
    static final BlockPos POS = new BlockPos(4, 64, 4);

    static Host start(String variant) throws Exception
    {
        Host host = new Host(Main.class, variant);
        // Seed 7 makes the rolls repeat from run to run, so the shares alone decide each outcome.
        host.world.field_73012_v.setSeed(7);
        return host;
    }

    /** The player breaks the block at POS and the entities that appear are returned. */
    static List<Entity> breakBlock(Host host, Block block)
    {
        host.world.func_175656_a(POS, block.func_176223_P());
        // Entities spawned by the break are appended to the loaded list, so everything after this
        // count is new.
        int before = host.world.field_72996_f.size();
        // Harvesting goes through the player's interaction manager, as a real break does, so the
        // block's destroyed-by-player hook runs.
        host.player.field_71134_c.func_180237_b(POS);
        return new ArrayList<>(host.world.field_72996_f.subList(before, host.world.field_72996_f.size()));
    }

    static void rightClick(Host host, BlockPos pos)
    {
        // Right-clicks the top face at its centre with whatever the main hand holds.
        host.player.field_71134_c.func_187251_a(host.player, host.world, host.player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
    }

    /**
     * Sets all seven shares at once, so no value from an earlier break carries into the next.
     */
    static void shares(WorldServer world, int pokemon, int mob, int rocket, int chest, int legend, int beast, int monschest)
    {
        Data.Server.World.setPrePokemon(world, pokemon);
        Data.Server.World.setPreMob(world, mob);
        Data.Server.World.setPreRocket(world, rocket);
        Data.Server.World.setPreChest(world, chest);
        Data.Server.World.setPreLegend(world, legend);
        Data.Server.World.setPreBeast(world, beast);
        Data.Server.World.setPreMonschest(world, monschest);
    }

    static String species(Entity entity)
    {
        // Reforged keeps the species in the entity's Pokémon data, while generations names it on
        // the entity itself.
        return entity instanceof com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon
                ? ((com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon) entity).getPokemonData().getSpecies().name
                : ((com.pixelmongenerations.common.entity.pixelmon.EntityPixelmon) entity).getPokemonName();
    }

    static Class<?> pixelmonOf(String variant)
    {
        return variant.equals("reforged") ? com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon.class : com.pixelmongenerations.common.entity.pixelmon.EntityPixelmon.class;
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void luckyBlockGivesAPokemonOfTheVariant(String variant) throws Exception
    {
        Host host = start(variant);
        shares(host.world, 100, 0, 0, 0, 0, 0, 0);
        List<Entity> spawned = breakBlock(host, Objects.Blocks.blockrandmon);
        // With only the Pokémon share at 100, exactly one entity appears and the block is left as
        // air.
        assertEquals(1, spawned.size());
        assertInstanceOf(pixelmonOf(variant), spawned.get(0));
        assertEquals(Blocks.field_150350_a, host.world.func_180495_p(POS).func_177230_c());
    }

    @Test
    void luckyBlockGivesTheSpecialBlocksByTheirShares() throws Exception
    {
        Host host = start("reforged");
        // A legend share of 100 places the legend block at POS and spawns no entity.
        shares(host.world, 100, 0, 0, 0, 100, 0, 0);
        assertTrue(breakBlock(host, Objects.Blocks.blockrandmon).isEmpty());
        assertEquals(Objects.Blocks.legendrand, host.world.func_180495_p(POS).func_177230_c());
        shares(host.world, 100, 0, 0, 0, 0, 100, 0);
        breakBlock(host, Objects.Blocks.blockrandmon);
        assertEquals(Objects.Blocks.beastrand, host.world.func_180495_p(POS).func_177230_c());

        // Seed 13 rolls 93, then 1 for the legend roll, which a legend share of 1 owns.
        host.world.field_73012_v.setSeed(13);
        shares(host.world, 100, 0, 0, 0, 1, 0, 0);
        breakBlock(host, Objects.Blocks.blockrandmon);
        assertEquals(Objects.Blocks.legendrand, host.world.func_180495_p(POS).func_177230_c());
    }

    @Test
    void luckyBlockGivesAMobOrTheRocketPair() throws Exception
    {
        Host host = start("none");
        shares(host.world, 0, 100, 0, 0, 0, 0, 0);
        List<Entity> mob = breakBlock(host, Objects.Blocks.blockrandmon);
        assertEquals(1, mob.size());
        // A mob share of 100, with no variant loaded, gives one vanilla mob at x 4.5, the centre
        // of the block's column.
        assertTrue(mob.get(0).getClass().getPackage().getName().startsWith("net.minecraft.entity"));
        assertEquals(4.5, mob.get(0).field_70165_t);

        shares(host.world, 0, 0, 100, 0, 0, 0, 0);
        List<Entity> pair = breakBlock(host, Objects.Blocks.blockrandmon);
        // The pair spawns in a fixed order: Musashi first, then Kojiro.
        assertEquals(2, pair.size());
        assertInstanceOf(Characters.Musashi.class, pair.get(0));
        assertInstanceOf(Characters.Kojiro.class, pair.get(1));
    }

    static TileEntityChest awaitChest(Host host) throws InterruptedException
    {
        // Polls every 10 ms, for up to about a second, until a chest tile appears.
        for (int i = 0; i < 100 && !(host.world.func_175625_s(POS) instanceof TileEntityChest); i++) Thread.sleep(10);
        // normally's thread fills the chest right after placing it.
        Thread.sleep(200);
        return (TileEntityChest) host.world.func_175625_s(POS);
    }

    @Test
    void luckyBlockGivesAChestFilledFromTheTemplate() throws Exception
    {
        Host host = start("generations");
        shares(host.world, 0, 0, 0, 100, 0, 0, 0);
        breakBlock(host, Objects.Blocks.blockrandmon);
        TileEntityChest chest = awaitChest(host);
        assertEquals(Blocks.field_150486_ae, host.world.func_180495_p(POS).func_177230_c());
        InventoryEnderChest template = Data.Server.World.getRandomItems(host.world);
        int filled = 0;
        // Each filled slot holds the template's item at the same index, in a smaller count.
        for (int i = 0; i < chest.func_70302_i_(); i++)
        {
            if (chest.func_70301_a(i).func_190926_b()) continue;
            filled++;
            assertEquals(template.func_70301_a(i).func_77973_b(), chest.func_70301_a(i).func_77973_b());
            assertTrue(chest.func_70301_a(i).func_190916_E() < template.func_70301_a(i).func_190916_E());
        }
        assertTrue(filled > 0);

        // With the monster chest share also at 100, the chest placed is the trap chest, with its
        // own tile type.
        shares(host.world, 0, 0, 0, 100, 0, 0, 100);
        breakBlock(host, Objects.Blocks.blockrandmon);
        assertInstanceOf(Objects.MonsterBox.TileMonsterBlock.class, awaitChest(host));
        assertEquals(Objects.Blocks.monsterbox, host.world.func_180495_p(POS).func_177230_c());
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void legendAndBeastBlocksSpawnTheirKind(String variant) throws Exception
    {
        Host host = start(variant);
        List<String> legendaries = variant.equals("reforged")
                ? com.pixelmonmod.pixelmon.enums.EnumSpecies.legendaries.stream().map(species -> species.name).collect(Collectors.toList())
                : com.pixelmongenerations.core.enums.EnumSpecies.legendaries;
        List<String> ultrabeasts = variant.equals("reforged")
                ? com.pixelmonmod.pixelmon.enums.EnumSpecies.ultrabeasts.stream().map(species -> species.name).collect(Collectors.toList())
                : com.pixelmongenerations.core.enums.EnumSpecies.ultrabeasts;
        // Each special block spawns a species from its own variant's list.
        assertTrue(legendaries.contains(species(breakBlock(host, Objects.Blocks.legendrand).get(0))));
        assertTrue(ultrabeasts.contains(species(breakBlock(host, Objects.Blocks.beastrand).get(0))));
    }

    @Test
    void monsterChestLetsTheMimicOut() throws Exception
    {
        Host host = start("none");
        host.world.func_175656_a(POS, Objects.Blocks.monsterbox.func_176223_P());
        rightClick(host, POS);
        // The mimic is the last entity the click added.
        Entity mimic = host.world.field_72996_f.get(host.world.field_72996_f.size() - 1);
        assertInstanceOf(Characters.MonsterBox.class, mimic);
        // Opening the chest spawns a size 2 mimic and leaves air with no tile entity behind.
        assertEquals(2, ((Characters.MonsterBox) mimic).func_70809_q());
        assertEquals(Blocks.field_150350_a, host.world.func_180495_p(POS).func_177230_c());
        assertNull(host.world.func_175625_s(POS));
    }

    @Test
    void partBlocksDropTheirPartByTheWorldsShare() throws Exception
    {
        Host host = start("none");
        Data.Server.World.setPreBattery(host.world, 100);
        // A battery share of 100 gives exactly one battery item, and a monitor share of 0 gives
        // nothing.
        List<Entity> drops = breakBlock(host, Objects.Blocks.blockbattery);
        assertEquals(1, drops.size());
        assertEquals(Objects.Items.battery, ((EntityItem) drops.get(0)).func_92059_d().func_77973_b());
        Data.Server.World.setPreMonitor(host.world, 0);
        assertTrue(breakBlock(host, Objects.Blocks.blockmonitor).isEmpty());
    }

    @Test
    void theRecipesMakeThePhoneFromItsPartsAndTheLuckyBlockFromFood() throws Exception
    {
        start("none");
        ItemStack[] parts = {new ItemStack(Objects.Items.monitor), ItemStack.field_190927_a, new ItemStack(Objects.Items.battery), new ItemStack(Objects.Items.back_case),
                new ItemStack(Objects.Items.front_case), new ItemStack(Objects.Items.circuits)};
        assertEquals(Objects.Items.pokephone, CraftingManager.craft(parts).func_77973_b());
        // The phone needs all five parts, so taking out the monitor leaves an empty result.
        parts[0] = ItemStack.field_190927_a;
        assertTrue(CraftingManager.craft(parts).func_190926_b());
        // Five food items make the lucky block's item form.
        ItemStack lucky = CraftingManager.craft(new ItemStack(Items.field_151172_bF), new ItemStack(Items.field_151083_be), new ItemStack(Blocks.field_150409_cd),
                new ItemStack(Items.field_151025_P), new ItemStack(Items.field_151034_e));
        assertEquals(Item.func_150898_a(Objects.Blocks.blockrandmon), lucky.func_77973_b());
    }

    @Test
    void onlyACreativeRightClickOpensTheChestTemplate() throws Exception
    {
        Host host = start("none");
        host.world.func_175656_a(POS, Objects.Blocks.blockrandmon.func_176223_P());
        rightClick(host, POS);
        // A non-creative click opens neither a container on the server nor a screen on the client.
        assertNull(host.player.field_71070_bA);
        assertNull(host.client.field_71462_r);
        // Sets the player's creative flag, after which the same click opens the chest template.
        host.player.field_71075_bZ.field_75098_d = true;
        rightClick(host, POS);
        assertInstanceOf(Display.UI.Screen.RandomChestContainer.class, host.player.field_71070_bA);
        assertInstanceOf(Display.UI.Screen.RandomChestGuiScreen.class, host.client.field_71462_r);
    }

    static void typeText(Host host, String text) throws Exception
    {
        for (char c : text.toCharArray()) host.client.type(c, 0);
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void fixedBlockSpawnsTheSpeciesPickedInItsScreen(String variant) throws Exception
    {
        Host host = start(variant);
        // Puts the player two blocks from the block's centre, inside reach.
        host.player.func_70107_b(4.5, 64, 2.5);
        host.world.func_175656_a(POS, Objects.Blocks.pokefixed.func_176223_P());
        rightClick(host, POS);
        assertInstanceOf(Display.UI.Screen.ContainerFixed.class, host.player.field_71070_bA);
        Display.UI.Screen.GuiFixed screen = (Display.UI.Screen.GuiFixed) host.client.field_71462_r;
        // The button at index 1 is the one that confirms the choice.
        GuiButton fixing = screen.field_146292_n.get(1);

        // Typing "pika" after the first click leaves the button disabled. The test expects the
        // second click, at (250, 320), to enable it.
        host.client.click(250, 300);
        typeText(host, "pika");
        assertFalse(fixing.field_146124_l);
        host.client.click(250, 320);
        assertTrue(fixing.field_146124_l);
        // Clicking just inside the button's corner confirms, which closes the screen and enables
        // the block.
        host.client.click(fixing.field_146128_h + 1, fixing.field_146129_i + 1);

        assertNull(host.client.field_71462_r);
        assertTrue(host.world.func_180495_p(POS).func_177229_b(Objects.PokeFixed.ENABLED));
        // Once the block is enabled, a right-click opens no screen.
        rightClick(host, POS);
        assertNull(host.client.field_71462_r);
        int before = host.world.field_72996_f.size();
        // Breaking the enabled block spawns the picked species as the next entity.
        host.player.field_71134_c.func_180237_b(POS);
        assertEquals("Pikachu", species(host.world.field_72996_f.get(before)));

        BlockPos far = new BlockPos(4, 64, 40);
        host.world.func_175656_a(far, Objects.Blocks.pokefixed.func_176223_P());
        // A request for a block at z 40, 36 blocks from the player, goes straight to the server
        // and must leave that block disabled.
        Network.sendToServer(new Network.Server.SetPokeFixedState(far, "Pikachu"));
        assertFalse(host.world.func_180495_p(far).func_177229_b(Objects.PokeFixed.ENABLED));
    }
}
