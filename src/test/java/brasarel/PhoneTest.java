/*
 * Drives the phone's apps end to end on a Host that runs both sides of the game, pressing buttons
 * by id and typing keys as a player would, then checking server data, the client's mirrored values
 * and which screen is open. The helpers near the top are shared: press and button find controls on
 * the current screen, type sends characters, and frame ticks and draws once to capture the text on
 * screen. Tests call frame after typing and before reading a button's enabled state, so the screen
 * has ticked and drawn with the new input. Money helpers branch on the variant string because the
 * two Pixelmon storages keep the wallet in different places. Several tests also send packets
 * straight to the server, to check that it refuses requests the disabled buttons would have
 * blocked.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.Locale;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.pixelmongenerations.core.storage.PCServer;
import com.pixelmongenerations.core.storage.PixelmonStorage;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPC;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import standin.Host;

/** Jobs 11 to 21: the phone and its apps, used from the client as a player does. */
class PhoneTest
{
    @BeforeAll
    static void locale()
    {
        // Assertions such as "Wallet : 1,234,567" expect comma grouping, which the US locale gives
        // regardless of the machine's own default.
        Locale.setDefault(Locale.US);
    }

    /** Starts the game and opens the phone from the player's hand. */
    static Host openPhone(String variant) throws Exception
    {
        Host host = new Host(Main.class, variant);
        host.player.field_71071_by.func_70299_a(0, new ItemStack(Objects.Items.pokephone));
        host.client.field_71442_b.func_187101_a(host.client.field_71439_g, host.client.field_71441_e, EnumHand.MAIN_HAND);
        return host;
    }

    /**
     * Clicks one pixel past the matching button's two coordinate fields, through the client's
     * click path rather than the button itself, so the screen's own handling runs; only the first
     * match is clicked, and the test fails with the screen's description when no button has the
     * id.
     */
    static void press(Host host, int id) throws Exception
    {
        for (GuiButton button : new ArrayList<>(host.client.field_71462_r.field_146292_n))
        {
            if (button.field_146127_k == id)
            {
                host.client.click(button.field_146128_h + 1, button.field_146129_i + 1);
                return;
            }
        }
        fail("no button " + id + " on " + host.client.field_71462_r);
    }

    static GuiButton button(Host host, int id)
    {
        // Unlike press, no match ends in NoSuchElementException from get() rather than a failure
        // message.
        return host.client.field_71462_r.field_146292_n.stream().filter(button -> button.field_146127_k == id).findFirst().get();
    }

    static void type(Host host, String text) throws Exception
    {
        // Backspace '\b' goes with key code 14, '-' with 12 and every other character with 0, so
        // "\b\b\b500" erases three characters and then types 500.
        for (char c : text.toCharArray()) host.client.type(c, c == '\b' ? 14 : c == '-' ? 12 : 0);
    }

    /** One frame: a tick, then a draw; returns what was written on the screen. */
    static String frame(Host host)
    {
        GuiScreen screen = host.client.field_71462_r;
        screen.func_73876_c();
        // The drawn list is cleared after the first tick, so the returned text holds only this
        // draw; the tick that follows the draw is run, but nothing it writes is captured.
        host.client.field_71466_p.drawn.clear();
        screen.func_73863_a(0, 0, 0);
        screen.func_73876_c();
        return String.join("\n", host.client.field_71466_p.drawn);
    }

    static void setWallet(String variant, EntityPlayerMP player, int money)
    {
        // Only "reforged" uses the party storage; any other string, "generations" included, goes
        // to the generations storage.
        if (variant.equals("reforged")) Pixelmon.storageManager.getParty(player).setMoney(money);
        else PixelmonStorage.pokeBallManager.getPlayerStorage(player).get().setCurrency(money);
    }

    static int wallet(String variant, EntityPlayerMP player)
    {
        return variant.equals("reforged") ? Pixelmon.storageManager.getParty(player).getMoney() : PixelmonStorage.pokeBallManager.getPlayerStorage(player).get().getCurrency();
    }

    @Test
    void bankBalanceIsSavedWithThePlayer() throws Exception
    {
        Host host = new Host(Main.class, "none");
        // The bank is written, the player's data is copied into a new compound and read into a
        // fresh player, and 250 must come back, so the bank has to travel with the player's own
        // saved data.
        Data.Server.Player.Bank.setBank(host.player, 250);
        NBTTagCompound saved = host.player.func_189511_e(new NBTTagCompound());
        EntityPlayerMP loaded = new EntityPlayerMP(host.server, host.world, "Player");
        loaded.func_70020_e(saved);
        assertEquals(250, Data.Server.Player.Bank.getBank(loaded));
    }

    @Test
    void phoneOpensWithTheWorldsSettings() throws Exception
    {
        Host host = new Host(Main.class, "none");
        // Sixteen distinct values, so a setting stored or sent in the wrong slot shows up as a
        // mismatch in the comparison below.
        int[] values = {31, 32, 33, 34, 35, 36, 37, 41, 42, 43, 44, 45, 51, 52, 53, 54};
        Data.Server.World.setPrePokemon(host.world, values[0]);
        Data.Server.World.setPreMob(host.world, values[1]);
        Data.Server.World.setPreRocket(host.world, values[2]);
        Data.Server.World.setPreChest(host.world, values[3]);
        Data.Server.World.setPreLegend(host.world, values[4]);
        Data.Server.World.setPreBeast(host.world, values[5]);
        Data.Server.World.setPreMonschest(host.world, values[6]);
        Data.Server.World.setPreBackCase(host.world, values[7]);
        Data.Server.World.setPreBattery(host.world, values[8]);
        Data.Server.World.setPreCircuits(host.world, values[9]);
        Data.Server.World.setPreFrontCase(host.world, values[10]);
        Data.Server.World.setPreMonitor(host.world, values[11]);
        Data.Server.World.setHackBrokenChance(host.world, values[12]);
        Data.Server.World.setHackSuccessChance(host.world, values[13]);
        Data.Server.World.setHackEnderchestChance(host.world, values[14]);
        Data.Server.World.setHackMaxMoney(host.world, values[15]);
        // Hacking is switched off so the boolean is checked crossing to the client as well as the
        // numbers.
        Data.Server.World.setCanHack(host.world, false);

        host.player.field_71071_by.func_70299_a(0, new ItemStack(Objects.Items.pokephone));
        host.client.field_71442_b.func_187101_a(host.client.field_71439_g, host.client.field_71441_e, EnumHand.MAIN_HAND);

        assertInstanceOf(Display.UI.Screen.GuiPokePhone.class, host.client.field_71462_r);
        assertEquals(7, host.client.field_71462_r.field_146292_n.size());
        // Read in the same order as the setters above, so position i on each side stands for the
        // same setting.
        int[] client = {Data.Client.World.pre_pokemon, Data.Client.World.pre_mob, Data.Client.World.pre_rocket, Data.Client.World.pre_chest, Data.Client.World.pre_legend,
                Data.Client.World.pre_beast, Data.Client.World.pre_monschest, Data.Client.World.pre_back_case, Data.Client.World.pre_battery, Data.Client.World.pre_circuits,
                Data.Client.World.pre_front_case, Data.Client.World.pre_monitor, Data.Client.World.hack_broken_chance, Data.Client.World.hack_success_chance,
                Data.Client.World.hack_enderchest_chance, Data.Client.World.hack_max_money};
        // Comparing the printed arrays makes a failure show both full lists side by side.
        assertEquals(java.util.Arrays.toString(values), java.util.Arrays.toString(client));
        assertFalse(Data.Client.World.can_hack);
    }

    @Test
    void pcAppOpensTheReforgedPc() throws Exception
    {
        Host host = openPhone("reforged");
        press(host, 1);
        // The PC id the client opened must be this player's own Reforged PC.
        assertEquals(Pixelmon.storageManager.getPCForPlayer(host.player).uuid, ClientChangeOpenPC.openPC);
        assertInstanceOf(com.pixelmonmod.pixelmon.client.gui.pc.GuiPC.class, host.client.field_71462_r);
    }

    @Test
    void pcAppOpensTheGenerationsPc() throws Exception
    {
        Host host = openPhone("generations");
        press(host, 1);
        // The Generations PC screen may come later than the click, so this polls up to 200 times
        // at 10 ms, about two seconds, before asserting.
        for (int i = 0; i < 200 && !(host.client.field_71462_r instanceof com.pixelmongenerations.client.gui.pc.GuiPC); i++) Thread.sleep(10);
        assertInstanceOf(com.pixelmongenerations.client.gui.pc.GuiPC.class, host.client.field_71462_r);
        assertTrue(PCServer.sentTo.contains(host.player.func_110124_au()));
    }

    @Test
    void enderAppOpensThePlayersOwnEnderChest() throws Exception
    {
        Host host = openPhone("none");
        press(host, 2);
        // Same object, not equal contents: the open chest container must wrap the very inventory
        // returned for this player.
        assertSame(host.player.func_71005_bN(), ((ContainerChest) host.player.field_71070_bA).func_85151_d());
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void bankAppShowsWalletAndBank(String variant) throws Exception
    {
        Host host = openPhone(variant);
        // 1234567 is large enough to need two group separators, shown as 1,234,567.
        setWallet(variant, host.player, 1234567);
        Data.Server.Player.Bank.setBank(host.player, 2500);
        press(host, 3);
        String shown = frame(host);
        assertTrue(shown.contains("Wallet : 1,234,567"), shown);
        assertTrue(shown.contains("Bank : 2,500"), shown);
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void depositAndWithdrawMoveOnlyWhatThereIs(String variant) throws Exception
    {
        Host host = openPhone(variant);
        // Worked run: wallet 800 and bank 100; 900 is over the wallet, so the button stays off;
        // 500 is allowed and leaves wallet 300, bank 600; the client's wallet mirror must follow
        // too.
        setWallet(variant, host.player, 800);
        Data.Server.Player.Bank.setBank(host.player, 100);
        press(host, 3);
        press(host, 0);
        frame(host);
        assertFalse(button(host, 1).field_146124_l);
        type(host, "900");
        frame(host);
        assertFalse(button(host, 1).field_146124_l);
        type(host, "\b\b\b500");
        frame(host);
        press(host, 1);
        assertEquals(300, wallet(variant, host.player));
        assertEquals(600, Data.Server.Player.Bank.getBank(host.player));
        assertEquals(300, Data.Client.Player.getWallet());

        // From here the same button and field withdraw: 650 is over the bank's 600 and is refused,
        // then three backspaces leave "0" and "600" makes "0600", so a leading zero still reads as
        // 600 and empties the bank.
        press(host, 1);
        type(host, "0650");
        frame(host);
        assertFalse(button(host, 1).field_146124_l);
        type(host, "\b\b\b600");
        frame(host);
        press(host, 1);
        assertEquals(900, wallet(variant, host.player));
        assertEquals(0, Data.Server.Player.Bank.getBank(host.player));

        // Sent directly, bypassing the disabled buttons: a 901 deposit against a 900 wallet and a
        // 1 withdrawal from an empty bank must both change nothing.
        Network.sendToServer(new Network.Server.deposit(901));
        Network.sendToServer(new Network.Server.withdraw(1));
        assertEquals(900, wallet(variant, host.player));
        assertEquals(0, Data.Server.Player.Bank.getBank(host.player));
    }

    @Test
    void transferPaysAnotherPlayerOnline() throws Exception
    {
        Host host = openPhone("none");
        EntityPlayerMP misty = host.join("Misty");
        Data.Server.Player.Bank.setBank(host.player, 500);
        press(host, 3);
        press(host, 2);
        // The player's own name must keep the button off; six backspaces then clear "Player"
        // exactly before "Nobody", a name no one online has.
        type(host, "Player");
        frame(host);
        assertFalse(button(host, 1).field_146124_l);
        type(host, "\b\b\b\b\b\bNobody");
        frame(host);
        assertFalse(button(host, 1).field_146124_l);
        type(host, "\b\b\b\b\b\bMisty");
        frame(host);
        // Confirming a valid name turns the same button into the payment step, labelled "Pay".
        press(host, 1);
        assertEquals("Pay", button(host, 1).field_146126_j);
        frame(host);
        type(host, "300");
        frame(host);
        press(host, 1);
        assertEquals(200, Data.Server.Player.Bank.getBank(host.player));
        assertEquals(300, Data.Server.Player.Bank.getBank(misty));

        // Paying oneself or an unknown name by packet must leave the sender's 200 untouched.
        Network.sendToServer(new Network.Server.transfer("Player", 100));
        assertEquals(200, Data.Server.Player.Bank.getBank(host.player));
        Network.sendToServer(new Network.Server.transfer("Nobody", 100));
        assertEquals(200, Data.Server.Player.Bank.getBank(host.player));
    }

    static void hackChances(Host host, int broken, int success, int enderchest)
    {
        Data.Server.World.setHackBrokenChance(host.world, broken);
        Data.Server.World.setHackSuccessChance(host.world, success);
        Data.Server.World.setHackEnderchestChance(host.world, enderchest);
        // A cap of 1 makes every successful steal move exactly one Pokedollar, so banks change by
        // one, as in 10 to 9.
        Data.Server.World.setHackMaxMoney(host.world, 1);
    }

    @Test
    void hackTakesThreeGuessesAndShowsEachVerdict() throws Exception
    {
        Host host = openPhone("none");
        // The target starts with 10 in the bank; the three hacks below set chances of 0 or 100 so
        // each verdict is certain.
        EntityPlayerMP misty = host.join("Misty");
        Data.Server.Player.Bank.setBank(misty, 10);
        press(host, 4);
        frame(host);

        hackChances(host, 0, 100, 0);
        type(host, "Misty");
        press(host, 0);
        assertTrue(frame(host).contains("System >Success 1 Pokedollars"));
        assertEquals(1, Data.Server.Player.Bank.getBank(host.player));
        assertEquals(9, Data.Server.Player.Bank.getBank(misty));

        hackChances(host, 0, 0, 0);
        type(host, "Misty");
        press(host, 0);
        assertTrue(frame(host).contains("System >Failed"));

        // With success and ender chest both at 100, the phone closes and the target's own ender
        // chest inventory is opened for the hacker instead of money being moved.
        hackChances(host, 0, 100, 100);
        type(host, "Misty");
        press(host, 0);
        assertSame(misty.func_71005_bN(), ((ContainerChest) host.player.field_71070_bA).func_85151_d());
        assertNull(host.client.field_71462_r);

        // A hack takes no more than the target's bank holds, and none without the phone in hand.
        hackChances(host, 0, 100, 0);
        Data.Server.Player.Bank.setBank(misty, 0);
        Network.sendToServer(new Network.Server.GetHack("Misty", 1));
        assertEquals(1, Data.Server.Player.Bank.getBank(host.player));
        assertEquals(0, Data.Server.Player.Bank.getBank(misty));
        Data.Server.Player.Bank.setBank(misty, 10);
        host.player.field_71071_by.func_70299_a(0, ItemStack.field_190927_a);
        Network.sendToServer(new Network.Server.GetHack("Misty", 1));
        assertEquals(10, Data.Server.Player.Bank.getBank(misty));
    }

    @Test
    void aBrokenHackUsesUpThePhone() throws Exception
    {
        Host host = openPhone("none");
        press(host, 4);
        frame(host);
        hackChances(host, 100, 0, 0);
        type(host, "Misty");
        press(host, 0);
        assertNull(host.client.field_71462_r);
        assertTrue(host.player.func_184614_ca().func_190926_b());
        java.util.Set<Item> parts = new java.util.HashSet<>();
        for (ItemStack stack : host.player.field_71071_by.field_70462_a) if (!stack.func_190926_b()) parts.add(stack.func_77973_b());
        // Four distinct items, each found in Objects.Items.parts, must be in the inventory after
        // the phone leaves the hand.
        assertEquals(4, parts.size());
        assertTrue(java.util.Arrays.asList(Objects.Items.parts).containsAll(parts));
    }

    @Test
    void hackButtonDoesNothingWhileHackingIsOff() throws Exception
    {
        Host host = new Host(Main.class, "none");
        Data.Server.World.setCanHack(host.world, false);
        host.player.field_71071_by.func_70299_a(0, new ItemStack(Objects.Items.pokephone));
        host.client.field_71442_b.func_187101_a(host.client.field_71439_g, host.client.field_71441_e, EnumHand.MAIN_HAND);
        // With hacking off, pressing the hack app leaves the phone screen open.
        press(host, 4);
        assertInstanceOf(Display.UI.Screen.GuiPokePhone.class, host.client.field_71462_r);
    }

    static TileEntity tradeMachine(String variant)
    {
        return variant.equals("reforged") ? new com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTradeMachine() : new com.pixelmongenerations.common.block.tileEntities.TileEntityTradeMachine();
    }

    static com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTradeMachine reforged(TileEntity machine)
    {
        // Null for anything that is not the Reforged machine; the helpers below then cast to the
        // Generations machine, which throws ClassCastException for any other tile entity.
        return machine instanceof com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTradeMachine ? (com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTradeMachine) machine : null;
    }

    static int playerCount(TileEntity machine)
    {
        return reforged(machine) != null ? reforged(machine).playerCount : ((com.pixelmongenerations.common.block.tileEntities.TileEntityTradeMachine) machine).playerCount;
    }

    static void register(TileEntity machine, EntityPlayerMP player)
    {
        if (reforged(machine) != null) reforged(machine).registerPlayer(player);
        else ((com.pixelmongenerations.common.block.tileEntities.TileEntityTradeMachine) machine).registerPlayer(player);
    }

    /** Types the three coordinates (Tab between them) and presses Remote Machine. */
    static void trade(Host host, String x, String y, String z) throws Exception
    {
        press(host, 5);
        type(host, x);
        // Key code 15 with '\t' moves focus to the next coordinate field.
        host.client.type('\t', 15);
        type(host, y);
        host.client.type('\t', 15);
        type(host, z);
        press(host, 0);
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void tradingRegistersThePlayerAtTheMachine(String variant) throws Exception
    {
        Host host = openPhone(variant);
        TileEntity machine = tradeMachine(variant);
        host.world.func_175690_a(new BlockPos(10, 64, -3), machine);
        // "-3" checks that a negative coordinate, typed with key code 12 for '-', is accepted.
        trade(host, "10", "64", "-3");
        assertEquals(1, playerCount(machine));

        TileEntity full = tradeMachine(variant);
        host.world.func_175690_a(new BlockPos(20, 64, 20), full);
        // Two other players fill the machine first, so this player is the third and must be turned
        // away.
        register(full, host.join("A"));
        register(full, host.join("B"));
        // A new phone screen is set directly, without using the item, before the second trade.
        host.client.func_147108_a(new Display.UI.Screen().new GuiPokePhone());
        trade(host, "20", "64", "20");
        assertEquals(2, playerCount(full));
        // The refusal arrives as the untranslated key in the server player's chat.
        assertEquals("pixelmon.blocks.tradefull", host.player.chat.get(0).func_150260_c());
    }

    @Test
    void tradingWithoutAMachineOrWithoutNumbersCloses() throws Exception
    {
        Host host = openPhone("reforged");
        // No machine stands at 1, 2, 3, so the phone closes with a chat message.
        trade(host, "1", "2", "3");
        assertNull(host.client.field_71462_r);
        assertEquals("Have not Trade Machine", host.client.field_71439_g.chat.get(0).func_150260_c());

        host.client.func_147108_a(new Display.UI.Screen().new GuiPokePhone());
        // "ab" and an empty field are both non-numeric; the message lands at index 1 because the
        // first one is still in the list.
        trade(host, "ab", "", "1");
        assertNull(host.client.field_71462_r);
        assertEquals("Use number only", host.client.field_71439_g.chat.get(1).func_150260_c());
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void healAppHealsTheParty(String variant) throws Exception
    {
        Host host = openPhone(variant);
        CharactersTest.fillParty(variant, host.player, "Pikachu", "Eevee");
        // The second party member is hurt to 3 health; Generations keeps health as the "Health"
        // key in the member's compound.
        if (variant.equals("reforged")) Pixelmon.storageManager.getParty(host.player).get(1).setHealth(3);
        else PixelmonStorage.pokeBallManager.getPlayerStorage(host.player).get().partyPokemon[1].func_74768_a("Health", 3);
        press(host, 6);
        assertNull(host.client.field_71462_r);
        if (variant.equals("reforged"))
        {
            com.pixelmonmod.pixelmon.api.pokemon.Pokemon eevee = Pixelmon.storageManager.getParty(host.player).get(1);
            assertEquals(eevee.getMaxHealth(), eevee.getHealth());
        }
        else
        {
            NBTTagCompound eevee = PixelmonStorage.pokeBallManager.getPlayerStorage(host.player).get().partyPokemon[1];
            // In the Generations compound, full health means "Health" equals "StatsHP".
            assertEquals(eevee.func_74762_e("StatsHP"), eevee.func_74762_e("Health"));
        }
    }
}
