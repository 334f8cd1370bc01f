/*
 * Tests the Rocket pair against a host player. Musashi takes one stack per hit until her five
 * slots are full. Kojiro takes a party Pokémon, keeps it through a save, and on death returns it
 * to the party, or clears his slot when the party is full. The helpers fill and read parties and
 * store entries through whichever Pixelmon variant the host started with, because the two variants
 * expose them differently.
 */
package brasarel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import com.pixelmongenerations.common.entity.pixelmon.EntityPixelmon;
import com.pixelmongenerations.core.config.PixelmonEntityList;
import com.pixelmongenerations.core.storage.PixelmonStorage;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import standin.Host;

/** Jobs 9 and 10: the Rocket pair's hits and Kojiro's death, through Process's event handlers. */
class CharactersTest
{
    /**
     * Six names fill a party exactly. The first is the one the test expects Kojiro to leave.
     */
    static final String[] TEAM = {"Bulbasaur", "Charmander", "Squirtle", "Pikachu", "Eevee", "Mew"};

    static void fillParty(String variant, EntityPlayerMP player, String... names)
    {
        for (String name : names)
        {
            // Reforged builds a Pokemon for its storage manager, while generations needs an entity
            // created in the player's world.
            if (variant.equals("reforged")) Pixelmon.storageManager.getParty(player).add(Pixelmon.pokemonFactory.create(EnumSpecies.valueOf(name)));
            else PixelmonStorage.pokeBallManager.getPlayerStorage(player).get().addToParty((EntityPixelmon) PixelmonEntityList.createEntityByName(name, player.field_70170_p));
        }
    }

    /** The species in each party slot, null where it is empty. */
    static List<String> party(String variant, EntityPlayerMP player)
    {
        List<String> names = new ArrayList<>();
        // Always six entries, with empty slots showing as null.
        for (int i = 0; i < 6; i++)
        {
            if (variant.equals("reforged"))
            {
                Pokemon pokemon = Pixelmon.storageManager.getParty(player).get(i);
                names.add(pokemon == null ? null : pokemon.getSpecies().name);
            }
            else
            {
                NBTTagCompound pokemon = PixelmonStorage.pokeBallManager.getPlayerStorage(player).get().partyPokemon[i];
                names.add(pokemon == null ? null : pokemon.func_74779_i("Name"));
            }
        }
        return names;
    }

    static String stored(Object pokemon)
    {
        // A store entry is a Pokemon under reforged and an NBT compound under generations.
        return pokemon == null ? null : pokemon instanceof Pokemon ? ((Pokemon) pokemon).getSpecies().name : ((NBTTagCompound) pokemon).func_74779_i("Name");
    }

    static int filledSlots(EntityPlayerMP player)
    {
        // Counts non-empty stacks in the main inventory only.
        return (int) player.field_71071_by.field_70462_a.stream().filter(stack -> !stack.func_190926_b()).count();
    }

    @Test
    void musashiStealsOneStackAHitUntilHerStoreIsFull() throws Exception
    {
        Host host = new Host(Main.class, "none");
        Characters.Musashi musashi = new Characters.Musashi(host.world);
        for (int hit = 0; hit <= 5; hit++)
        {
            // Refills all 36 slots with a stack of three each round, so every hit starts from a
            // full inventory.
            for (int i = 0; i < 36; i++) host.player.field_71071_by.func_70299_a(i, new ItemStack(Items.field_151045_i, 3));
            assertFalse(hit < 5 && musashi.isFull());
            musashi.func_70652_k(host.player);
            // Hits 0 to 4 each leave one slot empty (35 filled) and fill one of her five slots.
            // Hit 5 finds her full, so all 36 slots stay filled.
            assertEquals(hit < 5 ? 35 : 36, filledSlots(host.player));
        }
        assertTrue(musashi.isFull());
    }

    @ParameterizedTest
    @ValueSource(strings = {"reforged", "generations"})
    void kojiroStealsAPokemonAndGivesItBackWhenHeDies(String variant) throws Exception
    {
        Host host = new Host(Main.class, variant);
        fillParty(variant, host.player, TEAM);
        Characters.Kojiro kojiro = new Characters.Kojiro(host.world);
        kojiro.func_70652_k(host.player);

        List<String> left = party(variant, host.player);
        String stolen = stored(kojiro.getStore()[0]);
        // Slot 0 is left alone, so the theft comes from slots 1 to 5 and leaves a null hole.
        assertEquals("Bulbasaur", left.get(0));
        assertTrue(Arrays.asList(TEAM).subList(1, 6).contains(stolen));
        assertFalse(left.contains(stolen));
        assertTrue(left.contains(null));

        // His store goes with him through a save.
        Characters.Kojiro loaded = new Characters.Kojiro(host.world);
        // Writing the whole entity and reading it into a new Kojiro checks that his store survives
        // through NBT.
        loaded.func_70020_e(kojiro.func_189511_e(new NBTTagCompound()));
        assertEquals(stolen, stored(loaded.getStore()[0]));

        // Dying returns the Pokémon to the hole left by the theft.
        loaded.func_70645_a(new DamageSource("generic"));
        assertTrue(party(variant, host.player).contains(stolen));
        assertFalse(party(variant, host.player).contains(null));
    }

    @Test
    void kojiroClearsHisSlotWhenTheOwnersReforgedPartyIsFull() throws Exception
    {
        Host host = new Host(Main.class, "reforged");
        fillParty("reforged", host.player, TEAM);
        Characters.Kojiro kojiro = new Characters.Kojiro(host.world);
        kojiro.func_70652_k(host.player);
        // Lugia takes the empty slot, so the party is full again when he dies.
        fillParty("reforged", host.player, "Lugia");

        kojiro.func_70645_a(new DamageSource("generic"));
        // With no room in the party, his slot is cleared anyway and the party keeps Lugia.
        assertNull(kojiro.getStore()[0]);
        assertTrue(party("reforged", host.player).contains("Lugia"));
    }
}
