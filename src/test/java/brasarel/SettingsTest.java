/*
 * Checks the life of the world's settings: defaults written on first start and kept on later
 * starts, NBT round trips, editing through the replaced pause menu, and the chest template editor.
 * Settings rows are driven by clicking at computed x positions on rows 24 pixels apart, and
 * saved() reads every stored value back in one fixed order that the expected arrays follow. Saving
 * is checked to happen only for a player who passes openSettings' creative check and only for
 * accepted values, and the server is checked to ignore settings packets from a survival player.
 * The tests reuse PhoneTest's press and frame and ObjectsTest's world helpers.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.NonNullList;
import net.minecraft.world.WorldServer;
import standin.Host;

/** Jobs 2, 22 and 23: the world's defaults, the settings screens and the replaced pause menu, and the chest template editor. */
class SettingsTest
{
    static int[] saved(WorldServer world)
    {
        // Order differs from the setters: can_hack comes eighth as 1 or 0, the five part chances
        // follow it, and the four hack values close the array.
        return new int[] {Data.Server.World.getPrePokemon(world), Data.Server.World.getPreMob(world), Data.Server.World.getPreRocket(world), Data.Server.World.getPreChest(world),
                Data.Server.World.getPreLegend(world), Data.Server.World.getPreBeast(world), Data.Server.World.getPreMonschest(world), Data.Server.World.getCanHack(world) ? 1 : 0,
                Data.Server.World.getPreBackCase(world), Data.Server.World.getPreBattery(world), Data.Server.World.getPreCircuits(world), Data.Server.World.getPreFrontCase(world),
                Data.Server.World.getPreMonitor(world), Data.Server.World.getHackBrokenChance(world), Data.Server.World.getHackSuccessChance(world),
                Data.Server.World.getHackEnderchestChance(world), Data.Server.World.getHackMaxMoney(world)};
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void firstStartWritesTheDefaultsAndLaterStartsKeepChanges(String variant) throws Exception
    {
        Host host = new Host(Main.class, variant);
        // Defaults: the first four shares, 35 + 5 + 15 + 45, make 100, and hacking is on as 1.
        assertEquals(Arrays.toString(new int[] {35, 5, 15, 45, 1, 11, 15, 1, 10, 10, 10, 10, 10, 35, 90, 95, 100}), Arrays.toString(saved(host.world)));
        InventoryEnderChest template = Data.Server.World.getRandomItems(host.world);
        Item candy = variant.equals("reforged") ? com.pixelmonmod.pixelmon.config.PixelmonItems.rareCandy : com.pixelmongenerations.core.config.PixelmonItems.rareCandy;
        Item ball = variant.equals("reforged") ? com.pixelmonmod.pixelmon.config.PixelmonItems.pokeBall : com.pixelmongenerations.core.config.PixelmonItems.pokeBall;
        // The default chest template has items at indexes 0, 7, 8 and 14, with two random blocks
        // at 14.
        assertEquals(candy, template.func_70301_a(0).func_77973_b());
        assertEquals(ball, template.func_70301_a(7).func_77973_b());
        assertEquals(Items.field_151045_i, template.func_70301_a(8).func_77973_b());
        assertEquals(Item.func_150898_a(Objects.Blocks.blockrandmon), template.func_70301_a(14).func_77973_b());
        assertEquals(2, template.func_70301_a(14).func_190916_E());

        Data.Server.World.setPreMob(host.world, 7);
        // A later start keeps the changed 7 instead of writing the default 5 again.
        Process.startServer(host.world);
        assertEquals(7, Data.Server.World.getPreMob(host.world));

        NBTTagCompound written = Data.Server.World.forWorld(host.world).func_189551_b(new NBTTagCompound());
        Data.Server.World loaded = new Data.Server.World("brasarel");
        // A fresh data object under the name "brasarel" reads the written compound and must hold
        // the same data.
        loaded.func_76184_a(written);
        assertEquals(Data.Server.World.forWorld(host.world).getData().toString(), loaded.getData().toString());
    }

    /**
     * Y of the first settings row; row n is clicked 10 pixels below TOP + n * 24.
     */
    static final int TOP = 24;

    /** The player clicks a settings row at the x that makes the slider read the given percent, then lets go. */
    static void slide(Host host, int row, int percent) throws Exception
    {
        // Worked number: 41 percent gives ceil(123.82) = 124, so x = width / 2 - 27; 50 percent
        // gives 151, exactly the centre.
        int x = host.client.width / 2 - 155 + 4 + (int) Math.ceil(percent * 302 / 100.0);
        host.client.click(x, TOP + row * 24 + 10);
        host.client.release(x, TOP + row * 24 + 10);
    }

    static void toggleHack(Host host, boolean on) throws Exception
    {
        // The switch sits on row 10, with "on" at width / 2 + 137 and "off" at width / 2 + 150.
        int x = host.client.width / 2 + 135 + (on ? 2 : 15);
        host.client.click(x, TOP + 10 * 24 + 10);
        host.client.release(x, TOP + 10 * 24 + 10);
    }

    /** Escape, then Options, then (for a creative player) BrasaRel Setting. */
    static void openSettings(Host host) throws Exception
    {
        host.client.func_71385_j();
        // Button 0 on the pause menu opens the options screen; 202 is the settings entry that
        // openSettings' creative check allows.
        PhoneTest.press(host, 0);
        assertInstanceOf(Display.UI.Screen.PokeOption.class, host.client.field_71462_r);
        PhoneTest.press(host, 202);
        assertInstanceOf(Display.UI.Screen.PokeOptions.class, host.client.field_71462_r);
        PhoneTest.frame(host);
    }

    @Test
    void settingsScreenSavesEachValueInItsPlaceOnlyWhenTheSharesAddUp() throws Exception
    {
        Host host = new Host(Main.class, "none");
        host.player.field_71075_bZ.field_75098_d = true;
        openSettings(host);
        assertTrue(PhoneTest.frame(host).contains("All Random 100 %"));

        // Rows 1 to 4 are the four shares, 6, 7 and 9 the legend, beast and monster chest chances,
        // 12 to 15 the hack values, and 17 to 21 the part chances; the mapping is proven by where
        // each value lands in saved().
        int[] rows = {1, 2, 3, 4, 6, 7, 9, 12, 13, 14, 15, 17, 18, 19, 20, 21};
        int[] values = {40, 10, 20, 30, 30, 60, 25, 12, 77, 88, 66, 21, 22, 23, 24, 26};
        for (int i = 0; i < rows.length; i++) slide(host, rows[i], values[i]);
        toggleHack(host, false);
        // 41 makes the first four shares 41 + 10 + 20 + 30 = 101, so save (7) is refused and the
        // default 35 stays.
        slide(host, 1, 41);
        PhoneTest.frame(host);
        PhoneTest.press(host, 7);
        assertEquals(35, Data.Server.World.getPrePokemon(host.world));

        slide(host, 1, 40);
        // A legend chance of 50 is also refused and the default 1 stays, while 30 below goes
        // through.
        slide(host, 6, 50);
        PhoneTest.frame(host);
        PhoneTest.press(host, 7);
        assertEquals(1, Data.Server.World.getPreLegend(host.world));

        slide(host, 6, 30);
        PhoneTest.frame(host);
        PhoneTest.press(host, 7);
        // An accepted save returns to the options screen, and hacking, switched off earlier, is
        // stored as 0.
        assertInstanceOf(Display.UI.Screen.PokeOption.class, host.client.field_71462_r);
        assertEquals(Arrays.toString(new int[] {40, 10, 20, 30, 30, 60, 25, 0, 21, 22, 23, 24, 26, 12, 77, 88, 66}), Arrays.toString(saved(host.world)));
    }

    @Test
    void cancelDropsTheChangesAndSurvivalHasNoSettings() throws Exception
    {
        Host host = new Host(Main.class, "none");
        host.player.field_71075_bZ.field_75098_d = true;
        openSettings(host);
        slide(host, 2, 0);
        slide(host, 4, 50);
        PhoneTest.frame(host);
        // Button 8 discards the slider changes, so the mob share keeps its default 5.
        PhoneTest.press(host, 8);
        assertInstanceOf(Display.UI.Screen.PokeOption.class, host.client.field_71462_r);
        assertEquals(5, Data.Server.World.getPreMob(host.world));

        host.player.field_71075_bZ.field_75098_d = false;
        // Both packets come from a player who is no longer creative, so neither the shares nor the
        // template may change: the mob share stays 5 and index 8 keeps its item.
        Network.sendToServer(new Network.Server.saveRandomData(1, 1, 1, 97, 0, 0, 0, false, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        Network.sendToServer(new Network.Server.saveItemsRandomData(NonNullList.func_191196_a()));
        assertEquals(5, Data.Server.World.getPreMob(host.world));
        assertFalse(Data.Server.World.getRandomItems(host.world).func_70301_a(8).func_190926_b());
        host.client.func_71385_j();
        PhoneTest.press(host, 0);
        assertFalse(host.client.field_71462_r.field_146292_n.stream().anyMatch(button -> button.field_146127_k == 202));
    }

    @Test
    void pauseMenuGoesBackToTheGameOrSavesAndQuitsToTheTitle() throws Exception
    {
        Host host = new Host(Main.class, "none");
        host.client.func_71385_j();
        // Pause button 4 closes the menu back to the game, and button 1 leaves the world for the
        // title screen.
        PhoneTest.press(host, 4);
        assertNull(host.client.field_71462_r);
        host.client.func_71385_j();
        PhoneTest.press(host, 1);
        assertNull(host.client.field_71441_e);
        assertInstanceOf(GuiMainMenu.class, host.client.field_71462_r);
    }

    @Test
    void chestTemplateEditedInItsScreenFillsLaterChests() throws Exception
    {
        Host host = ObjectsTest.start("reforged");
        host.player.field_71075_bZ.field_75098_d = true;
        // The stack goes to inventory index 9, which the chest screen shows as container slot 27
        // after the template's slots.
        host.player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151025_P, 64));
        host.world.func_175656_a(ObjectsTest.POS, Objects.Blocks.blockrandmon.func_176223_P());
        ObjectsTest.rightClick(host, ObjectsTest.POS);

        Display.UI.Screen.RandomChestGuiScreen screen = (Display.UI.Screen.RandomChestGuiScreen) host.client.field_71462_r;
        assertEquals(com.pixelmonmod.pixelmon.config.PixelmonItems.rareCandy, screen.field_147002_h.func_75139_a(0).func_75211_c().func_77973_b());
        assertEquals(Items.field_151025_P, screen.field_147002_h.func_75139_a(27).func_75211_c().func_77973_b());
        // The first click picks the stack up and the second drops it into template slot 20; key
        // 'e' with code 18 then closes the screen and saves.
        clickSlot(host, screen, 27);
        clickSlot(host, screen, 20);
        host.client.type('e', 18);
        assertNull(host.client.field_71462_r);
        assertEquals(Items.field_151025_P, Data.Server.World.getRandomItems(host.world).func_70301_a(20).func_77973_b());
        assertEquals(com.pixelmonmod.pixelmon.config.PixelmonItems.rareCandy, Data.Server.World.getRandomItems(host.world).func_70301_a(0).func_77973_b());

        // With the whole chest share at 100, breaking the block must produce a chest copied from
        // the edited template.
        ObjectsTest.shares(host.world, 0, 0, 0, 100, 0, 0, 0);
        host.player.field_71075_bZ.field_75098_d = false;
        ObjectsTest.breakBlock(host, Objects.Blocks.blockrandmon);
        TileEntityChest chest = ObjectsTest.awaitChest(host);
        assertEquals(Items.field_151025_P, chest.func_70301_a(20).func_77973_b());
    }

    static void clickSlot(Host host, Display.UI.Screen.RandomChestGuiScreen screen, int index) throws Exception
    {
        Slot slot = screen.field_147002_h.func_75139_a(index);
        // The 176 by 168 screen is centred, and the extra 8 pixels aim at the middle of the
        // 16-pixel slot.
        host.client.click((host.client.width - 176) / 2 + slot.field_75223_e + 8, (host.client.height - 168) / 2 + slot.field_75221_f + 8);
    }
}
