/*
 * Collects the mod's block actions, event handlers and the bridges to whichever Pixelmon build is
 * loaded. pixelmonCase classifies the active mods into a Data.PixelmonElement, and nearly
 * everything else branches on Data.pokeElement to the nested reforged or generations class, doing
 * nothing, or returning 0 or false, when neither build is present. startServer writes per-world
 * default shares once and stores a chest item template through insertRandomChest; the normally
 * spawner later rolls against those shares to place a Pokémon, a mob, the Musashi and Kojiro pair,
 * or a filled chest. Kojiro keeps stolen party members in an array made by pokemonList, saved and
 * loaded with writeKojiro and readKojiro, and handed back on its death. The element type of that
 * array differs per build, so the store, the attack, the death handler and the save code must all
 * come from the same build's class.
 */
package brasarel;

import com.google.common.collect.ImmutableList;
import com.pixelmongenerations.common.block.tileEntities.TileEntityTradeMachine;
import com.pixelmongenerations.common.entity.pixelmon.EntityPixelmon;
import com.pixelmongenerations.common.item.ItemPokeball;
import com.pixelmongenerations.core.Pixelmon;
import com.pixelmongenerations.core.config.PixelmonEntityList;
import com.pixelmongenerations.core.config.PixelmonItems;
import com.pixelmongenerations.core.enums.EnumGui;
import com.pixelmongenerations.core.enums.EnumSpecies;
import com.pixelmongenerations.core.enums.items.EnumPokeball;
import com.pixelmongenerations.core.network.ChatHandler;
import com.pixelmongenerations.core.storage.PCServer;
import com.pixelmongenerations.core.storage.PixelmonStorage;
import com.pixelmongenerations.core.storage.PlayerStorage;
import com.pixelmongenerations.core.util.PixelSounds;
import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PCStorage;
import com.pixelmonmod.pixelmon.comm.packetHandlers.OpenScreen;
import com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc.ClientChangeOpenPC;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;
import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiShareToLan;
import net.minecraft.client.gui.achievement.GuiStats;
import net.minecraft.client.gui.advancements.GuiScreenAdvancements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.realms.RealmsBridge;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class Process {

    //spawn a random pokemon, mob, rocket pair or chest
    protected static final BiConsumer<World, BlockPos> normally = (world, pos) -> {
        // Every spawner lambda returns without action when field_72995_K is true, and the
        // WorldServer casts below are reached only when it is false.
        if (!world.field_72995_K) {
            int pokemon = Data.Server.World.getPrePokemon((WorldServer) world);
            int mob = pokemon + Data.Server.World.getPreMob((WorldServer) world);
            int rocket = mob + Data.Server.World.getPreRocket((WorldServer) world);
            // The shares come from per-world data and need not add up to 100. If they add up to
            // less, rolls above the chest total match no branch and nothing spawns; for example,
            // shares totalling 90 leave rolls 91 to 100 empty. If they add up to more, the later
            // shares are cut short, because no roll goes above 100.
            int chest = rocket + Data.Server.World.getPreChest((WorldServer) world);
            // Rolls 1 to 100 and compares with "<=" against running totals, so each share holds
            // as many values as its setting. With the defaults 35, 5, 15 and 45 the totals are
            // 35, 40, 55 and 100: rolls 1 to 35 give a Pokémon, 36 to 40 a mob, 41 to 55 the
            // rocket pair and 56 to 100 a chest.
            int randPart1 = world.field_73012_v.nextInt(100) + 1;
            if (randPart1 <= pokemon) {
                // A second, independent 1 to 100 roll with running totals legend and legend +
                // beast. With the defaults 1 and 11 the totals are 1 and 12, so roll 1 places the
                // legendrand block, rolls 2 to 12 the beastrand block, and rolls 13 to 100 an
                // ordinary random Pokémon.
                int legend = Data.Server.World.getPreLegend((WorldServer) world);
                int beast = legend + Data.Server.World.getPreBeast((WorldServer) world);
                int randPart2 = world.field_73012_v.nextInt(100) + 1;
                if (randPart2 <= legend) {
                    world.func_175656_a(pos, Objects.Blocks.legendrand.func_176223_P());
                } else if (randPart2 <= beast) {
                    world.func_175656_a(pos, Objects.Blocks.beastrand.func_176223_P());
                } else if (Data.pokeElement == Data.PixelmonElement.reforged) {
                    new reforged.pokemon(world, pos);
                } else if (Data.pokeElement == Data.PixelmonElement.generations) {
                    new generations.pokemon(world, pos);
                }

            } else if (randPart1 <= mob) {
                // n runs from 1 to 13 and each value maps to one entity type in the chain below,
                // so every type has a 1 in 13 chance; 13 is the only value left for the final
                // else.
                int n = world.field_73012_v.nextInt(13) + 1;
                Entity entity =
                        (n == 1) ? new EntityChicken(world) :
                                (n == 2) ? new EntityCow(world) :
                                        (n == 3) ? new EntityHorse(world) :
                                                (n == 4) ? new EntityPig(world) :
                                                        (n == 5) ? new EntityRabbit(world) :
                                                                (n == 6) ? new EntitySheep(world) :
                                                                        (n == 7) ? new EntityWolf(world) :
                                                                                (n == 8) ? new EntityCreeper(world) :
                                                                                        (n == 9) ? new EntityPolarBear(world) :
                                                                                                (n == 10) ? new EntitySkeleton(world) :
                                                                                                        (n == 11) ? new EntitySlime(world) :
                                                                                                                (n == 12) ? new EntitySpider(world) : new EntityZombie(world);
                // The mob is placed half a block in on the first and third coordinates, with the
                // second unchanged, and then added to the world.
                entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                world.func_72838_d(entity);
            } else if (randPart1 <= rocket) {
                // The two characters are placed one block apart on both the first and third
                // coordinates, without the half-block offset used for single spawns, so they do
                // not start in the same spot.
                Entity entity1 = new Characters.Musashi(world);
                Entity entity2 = new Characters.Kojiro(world);
                entity1.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                entity2.func_70107_b(pos.func_177958_n() + 1.0D, pos.func_177956_o(), pos.func_177952_p() + 1.0D);

                world.func_72838_d(entity1);
                world.func_72838_d(entity2);

            } else if (randPart1 <= chest) {
                Block chestBlock;
                int monster = Data.Server.World.getPreMonschest((WorldServer) world);
                // A separate 1 to 100 roll. Up to the monster-chest share the trap block is
                // placed, otherwise a vanilla chest.
                int randPart3 = world.field_73012_v.nextInt(100) + 1;
                if (randPart3 <= monster) {
                    chestBlock = Objects.Blocks.monsterbox;
                } else {
                    chestBlock = Blocks.field_150486_ae;
                }

                // The lambda returns before the chest exists. The block and its contents are set
                // only after the 50 ms sleep on this new thread and the handoff below. An
                // interrupt during the sleep skips placement entirely, and the chosen chestBlock
                // is kept by the anonymous thread until then.
                new Thread() {

                    @Override
                    public void run() {
                        try {
                            sleep(50);
                            // The wait runs on this thread; the world is changed on the server thread.
                            ((WorldServer) world).func_73046_m().func_152344_a(() -> {
                                world.func_180501_a(pos, chestBlock.func_176223_P(), 3);
                                // The tile is read inside the same server task that set the block,
                                // so nothing else runs on that thread between the two steps.
                                TileEntityChest chest = (TileEntityChest) world.func_175625_s(pos);
                                // Reads back the template written by insertRandomChest, so a world
                                // that never ran startServer's first-start block has no such
                                // template to fill from.
                                InventoryEnderChest enderChestInventory = Data.Server.World.getRandomItems((WorldServer) world);
                                for (int i = 0; i < enderChestInventory.func_70302_i_(); i++) {
                                    // n is drawn from 0 up to and including the template slot's
                                    // func_190916_E value, and n - 1 becomes the size of the new
                                    // stack. Any n - 1 below 1 leaves the slot empty. With a value
                                    // of 2, only n = 2 gives a stack, of one item, so such a slot
                                    // fills one time in three. Slot i of the chest always copies
                                    // the item type of template slot i.
                                    int n = world.field_73012_v.nextInt(enderChestInventory.func_70301_a(i).func_190916_E() + 1);
                                    chest.func_70299_a(i,
                                            (n - 1 < 1) ? ItemStack.field_190927_a : new ItemStack(enderChestInventory.func_70301_a(i).func_77973_b(), n - 1));
                                }
                            });

                        } catch (InterruptedException ignored) {
                        }

                    }


                }.start();


            }
        }

    };
    //make pokemon fixed
    protected static final BiConsumer<World, BlockPos> fixed = (world, pos) -> {
        // Hands off to the build's fixed class, which spawns the species chosen on the block's
        // tile entity. Nothing happens on the client side or when no supported build is loaded.
        if (!world.field_72995_K) {
            if (Data.pokeElement == Data.PixelmonElement.reforged) {
                new reforged.fixed(world, pos);
            } else if (Data.pokeElement == Data.PixelmonElement.generations) {
                new generations.fixed(world, pos);
            }
        }
    };
    //spawn legendary
    protected static final BiConsumer<World, BlockPos> legendaries = (world, pos) -> {
        // Spawns one random legendary through the build's legend class. Nothing happens on the
        // client side or without a supported build.
        if (!world.field_72995_K) {
            if (Data.pokeElement == Data.PixelmonElement.reforged) {
                new reforged.legend(world, pos);
            } else if (Data.pokeElement == Data.PixelmonElement.generations) {
                new generations.legend(world, pos);
            }
        }
    };
    //spawn ultra beasts
    protected static final BiConsumer<World, BlockPos> ultrabeasts = (world, pos) -> {
        // Spawns one random ultra beast through the build's beast class, under the same side and
        // build conditions as the other spawners.
        if (!world.field_72995_K) {
            if (Data.pokeElement == Data.PixelmonElement.reforged) {
                new reforged.beast(world, pos);
            } else if (Data.pokeElement == Data.PixelmonElement.generations) {
                new generations.beast(world, pos);
            }
        }
    };
    //opens to poke phone gui
    protected static final BiConsumer<World, EntityPlayer> poke_phone = (world, player) -> {
        // Has no field_72995_K guard, so it runs on whichever side calls it. GUI id 1 goes to
        // Main.instance's GUI handling, and the three player position fields are truncated toward
        // zero by the int casts; for example, -3.7 becomes -3.
        player.openGui(Main.instance, 1, world, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
    };
    //spawns monster box
    protected static final BiConsumer<World, BlockPos> monsterbox = (world, pos) -> {
        if (!world.field_72995_K) {
            // setSlimeSize(2, true) gives the spawned MonsterBox size 2 before it is placed, with
            // the same half-block offset as the other single spawns.
            Characters.MonsterBox entity = new Characters.MonsterBox(world);
            entity.setSlimeSize(2, true);
            entity.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
            world.func_72838_d(entity);
        }
    };

    //attach the poke bank capability to players
    @SubscribeEvent
    public void attachCapability(AttachCapabilitiesEvent<Entity> event) {
        // EntityPlayer extends EntityLivingBase, so together the two checks let only players
        // through, and every other entity gets no capability. Each player gets its own new
        // Data.Provider under the brasarel:poke_bank key, which must stay unique among
        // capabilities attached to the same entity.
        if (event.getObject() instanceof EntityLivingBase) {
            if (!(event.getObject() instanceof EntityPlayer)) return;
            event.addCapability(new ResourceLocation("brasarel", "poke_bank"), new Data.Provider());
        }
    }

    //replace the in-game menu so the options button opens the brasarel options
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void openGui(GuiOpenEvent event) {
        // A null gui is how Forge reports a screen being closed, and that is left alone.
        if (event.getGui() == null) return;
        // The exact-class test leaves every subclass untouched, including the anonymous menu set
        // below, so a replacement menu is never wrapped again.
        if (event.getGui().getClass() != GuiIngameMenu.class) return;
        //noinspection AccessStaticViaInstance
        event.setGui(new GuiIngameMenu() {
            @Override
            protected void func_146284_a(GuiButton button) throws IOException {
                // Button ids follow the in-game menu. Only id 0 is redirected, to the brasarel
                // options screen. The others open the same screens the stock menu opens.
                switch (button.field_146127_k) {
                    case 0: {
                        // The menu itself is passed as the parent screen, together with the
                        // client's field_71474_y settings object.
                        field_146297_k.func_147108_a(new Display.UI.Screen.PokeOption(this, field_146297_k.field_71474_y));
                        break;
                    }
                    case 1: {
                        // integratedServer picks the main menu, connectedToRealms the realms screen,
                        // and otherwise the server list opens. Both are read before the world is
                        // unloaded.
                        boolean integratedServer = field_146297_k.func_71387_A();
                        boolean connectedToRealms = field_146297_k.func_181540_al();
                        button.field_146124_l = false;
                        field_146297_k.field_71441_e.func_72882_A();
                        field_146297_k.func_71403_a(null);
                        if (integratedServer) {
                            field_146297_k.func_147108_a(new GuiMainMenu());
                        } else if (connectedToRealms) {
                            new RealmsBridge().switchToRealms(new GuiMainMenu());
                        } else {
                            field_146297_k.func_147108_a(new GuiMultiplayer(new GuiMainMenu()));
                        }
                        break;
                    }
                    case 4: {
                        field_146297_k.func_147108_a(null);
                        field_146297_k.func_71381_h();
                        break;
                    }
                    case 5: {
                        // Cases 5 and 6 need field_71439_g. While it is null, the press does
                        // nothing and the menu stays open.
                        if (field_146297_k.field_71439_g != null) {
                            field_146297_k.func_147108_a(new GuiScreenAdvancements(field_146297_k.field_71439_g.field_71174_a.func_191982_f()));
                        }
                        break;
                    }
                    case 6: {
                        if (field_146297_k.field_71439_g != null) {
                            field_146297_k.func_147108_a(new GuiStats(this, field_146297_k.field_71439_g.func_146107_m()));
                        }
                        break;
                    }
                    case 7: {
                        field_146297_k.func_147108_a(new GuiShareToLan(this));
                        break;
                    }
                    case 12: {
                        // Hands over to Forge's in-game mod options screen, with this menu as its
                        // parent.
                        FMLClientHandler.instance().showInGameModOptions(this);
                        break;
                    }
                }
            }

        });
    }


    //default world settings on first start
    public static void startServer(WorldServer world) {
        // getFirst guards the whole block, so the defaults are written once per world. Later
        // starts keep whatever values are stored, including any changed after the first start.
        if (!Data.Server.World.getFirst(world)) {
            Data.Server.World.setFirst(world, true);
            // The four main shares here total 35 + 5 + 15 + 45 = 100, which fills the 1 to 100
            // roll used by the normally spawner.
            Data.Server.World.setPrePokemon(world, 35);
            Data.Server.World.setPreMob(world, 5);
            Data.Server.World.setPreRocket(world, 15);
            Data.Server.World.setPreChest(world, 45);
            // Legend 1 and beast 11 feed the second roll in normally, giving totals of 1 and 12. A
            // monster chest share of 15 means rolls 1 to 15 of the chest roll place the monsterbox
            // block.
            Data.Server.World.setPreLegend(world, 1);
            Data.Server.World.setPreBeast(world, 11);
            Data.Server.World.setPreMonschest(world, 15);

            Data.Server.World.setCanHack(world, true);
            Data.Server.World.setPreBackCase(world, 10);
            Data.Server.World.setPreBattery(world, 10);
            Data.Server.World.setPreCircuits(world, 10);
            Data.Server.World.setPreFrontCase(world, 10);
            Data.Server.World.setPreMonitor(world, 10);
            Data.Server.World.setHackBrokenChance(world, 35);
            Data.Server.World.setHackSuccessChance(world, 90);
            Data.Server.World.setHackEnderchestChance(world, 95);
            Data.Server.World.setHackMaxMoney(world, 100);
            // The chest template is written last and only on this first start, so it reflects the
            // build detected at that moment. A world first started without a supported build keeps
            // template slots 0 to 7 empty.
            insertRandomChest(world);
        }

    }

    /**
     * Sees every living attack but acts only on the server side, when Musashi or Kojiro hits a
     * server player: Musashi takes an inventory stack and Kojiro takes a party member.
     */
    @SubscribeEvent
    public void onPlayerAttack(LivingAttackEvent event) {
        Entity source = event.getSource().func_76346_g();
        Entity target = event.getEntity();
        if (!event.getEntity().field_70170_p.field_72995_K) {
            if (source instanceof Characters.Musashi) {
                if (target instanceof EntityPlayerMP) {
                    EntityPlayerMP player = (EntityPlayerMP) target;
                    Characters.Musashi musashi = (Characters.Musashi) source;
                    Random rand = new Random();
                    // A fresh Random picks any index of field_70462_a, whose size bounds the roll;
                    // a list of 36 gives indices 0 to 35. The slot may hold an empty stack, and
                    // that empty stack is handled the same way.
                    int pokesteal = rand.nextInt(player.field_71071_by.field_70462_a.size());
                    ItemStack stolenItem = player.field_71071_by.func_70301_a(pokesteal);
                    if (player.field_71071_by.func_70301_a(pokesteal) != null) {
                        // The slot is cleared only when Musashi accepts the stack. While isFull()
                        // is true, the player keeps the item.
                        if (!musashi.isFull()) {
                            musashi.addItem(stolenItem);
                            player.field_71071_by.func_70299_a(pokesteal, ItemStack.field_190927_a);
                        }
                    }
                }

            }
            if (source instanceof Characters.Kojiro) {
                if (target instanceof EntityPlayerMP) {
                    EntityPlayerMP player = (EntityPlayerMP) target;
                    Characters.Kojiro kojiro = (Characters.Kojiro) source;
                    Random rand = new Random();
                    // nextInt(5) + 1 gives 1 to 5, so party index 0 is never chosen by this roll.
                    int pokesteal = rand.nextInt(5) + 1;
                    // The move itself is done by the build's class. With no supported build, the
                    // attack takes nothing.
                    if (Data.pokeElement == Data.PixelmonElement.reforged) {
                        new reforged.kojiro_attack(pokesteal, kojiro, player);
                    } else if (Data.pokeElement == Data.PixelmonElement.generations) {
                        new generations.kojiro_attack(pokesteal, kojiro, player);
                    }

                }
            }


        }
    }

    //make kojiro give all stored pokemon when killed
    @SubscribeEvent
    public void onGankRocketDeath(LivingDeathEvent event) {
        Entity target = event.getEntity();
        // Only Kojiro's death is handled; the items Musashi takes are not handed back by this
        // class.
        if (target instanceof Characters.Kojiro) {
            Characters.Kojiro kojiro = (Characters.Kojiro) target;
            if (Data.pokeElement == Data.PixelmonElement.reforged) {
                new reforged.kojiro_death(target, kojiro);
            } else if (Data.pokeElement == Data.PixelmonElement.generations) {
                new generations.kojiro_death(target, kojiro);
            }
        }
    }


    /**
     * Reads the url from each active mod's metadata and matches exact strings, so an address
     * written another way, such as without its trailing slash, is not recognised. Reforged is
     * checked first, so with both mods present the result is reforged, and with neither it is
     * none.
     */
    protected static Data.PixelmonElement pixelmonCase() {
        List<String> urls = new ArrayList<>();
        for (ModContainer info : Loader.instance().getActiveModList()) {
            urls.add(info.getMetadata().url);
        }
        return (urls.contains("https://reforged.gg/")) ? Data.PixelmonElement.reforged :
                (urls.contains("https://pixelmongenerations.com/")) ? Data.PixelmonElement.generations : Data.PixelmonElement.none;
    }

    /**
     * Reads the wallet of the detected build. It returns 0 when no supported build is loaded,
     * which callers cannot tell apart from an empty wallet.
     */
    protected static int getWallet(EntityPlayerMP player) {
        if (Data.pokeElement == Data.PixelmonElement.reforged) {
            return reforged.getPokeDollar(player);
        } else if (Data.pokeElement == Data.PixelmonElement.generations) {
            return generations.getPokeDollar(player);
        }
        return 0;
    }

    /**
     * Does the same lookup as getWallet, branch for branch.
     */
    protected static int getWalletServer(EntityPlayerMP player) {
        if (Data.pokeElement == Data.PixelmonElement.reforged) {
            return reforged.getPokeDollar(player);
        } else if (Data.pokeElement == Data.PixelmonElement.generations) {
            return generations.getPokeDollar(player);
        }
        return 0;
    }

    /**
     * Writes the amount to the detected build's wallet, and does nothing when no supported build
     * is loaded.
     */
    protected static void setMoney(EntityPlayerMP player, int money) {
        if (Data.pokeElement == Data.PixelmonElement.reforged) {
            reforged.setPokeDollar(player, money);
        } else if (Data.pokeElement == Data.PixelmonElement.generations) {
            generations.setPokeDollar(player, money);
        }
    }

    @SideOnly(Side.CLIENT)
    protected static boolean checkMachine(World world, BlockPos pos) {
        if (Data.pokeElement == Data.PixelmonElement.reforged) {
            return reforged.checkMachine(world, pos);
        } else if (Data.pokeElement == Data.PixelmonElement.generations) {
            return generations.checkMachine(world, pos);
        }
        return false;
    }

    //make multiple set of items on chest
    static void insertRandomChest(WorldServer world) {
        // A fresh inventory serves as the template. Slots 0 to 7 come from the build's addItem at
        // 64 each, slots 8 to 14 get two of each fixed item below, and any later slots stay empty.
        // Without a supported build, slots 0 to 7 stay empty too.
        InventoryEnderChest enderChestInventory = new InventoryEnderChest();
        if (Data.pokeElement == Data.PixelmonElement.reforged) {
            //noinspection unused
            new reforged.addItem(enderChestInventory);
        } else if (Data.pokeElement == Data.PixelmonElement.generations) {
            //noinspection unused
            new generations.addItem(enderChestInventory);
        }
        // These stacks of 2 give a chest one item a third of the time. The 64-item stacks from
        // addItem give 1 to 63 items, with 2 chances in 65 of nothing.
        enderChestInventory.func_70299_a(8, new ItemStack(Items.field_151045_i, 2));
        enderChestInventory.func_70299_a(9, new ItemStack(Items.field_151166_bC, 2));
        enderChestInventory.func_70299_a(10, new ItemStack(Items.field_151106_aX, 2));
        enderChestInventory.func_70299_a(11, new ItemStack(Items.field_151034_e, 2));
        enderChestInventory.func_70299_a(12, new ItemStack(Items.field_151062_by, 2));
        enderChestInventory.func_70299_a(13, new ItemStack(Items.field_151117_aB, 2));
        enderChestInventory.func_70299_a(14, new ItemStack(Objects.Blocks.blockrandmon, 2));

        // The template is saved in serialised form into the world data, and the normally chest
        // branch reads it back.
        Data.Server.World.setRandomItems(world, enderChestInventory.func_70487_g());

    }

    public static void crafting() {
        // Registers ore-dictionary names for blocks and items, so recipes can refer to them by
        // name. The names are used exactly as written and have to be in place before any recipe
        // that looks them up is resolved.
        OreDictionary.registerOre("drop_per", Blocks.field_150409_cd);
        OreDictionary.registerOre("ap_ple", Items.field_151034_e);
        OreDictionary.registerOre("back_case", Objects.Items.back_case);
        OreDictionary.registerOre("battery", Objects.Items.battery);
        OreDictionary.registerOre("circuits", Objects.Items.circuits);
        OreDictionary.registerOre("front_case", Objects.Items.front_case);
        OreDictionary.registerOre("monitor", Objects.Items.monitor);
        OreDictionary.registerOre("bre_ad", Items.field_151025_P); //ingredient
        OreDictionary.registerOre("coo_ked_beef", Items.field_151083_be); //ingredient
        OreDictionary.registerOre("car_rot", Items.field_151172_bF); //ingredient

    }

    ///
    //reforged section
    ///

    public static class reforged {

        /**
         * Spawn helper for Reforged: its constructor does all the work, and callers discard the
         * object.
         */
        public static class pokemon {
            public pokemon(World worldIn, BlockPos pos) {
                // A random species name is turned into an entity by name and cast to Reforged's
                // EntityPixelmon. Setting canDespawn to false exempts the spawned Pokémon from
                // despawning.
                final String name = com.pixelmonmod.pixelmon.enums.EnumSpecies.randomPoke().name;
                //noinspection deprecation
                com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon pokemon = (com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon) com.pixelmonmod.pixelmon.config.PixelmonEntityList.createEntityByName(name, worldIn);
                pokemon.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                pokemon.canDespawn = false;
                worldIn.func_72838_d(pokemon);
            }

            /**
             * Copies the species name list into a new String array sized to the list.
             */
            public static String[] getNames() {
                //noinspection deprecation
                ImmutableList<String> immutableList = com.pixelmonmod.pixelmon.enums.EnumSpecies.getNameList();
                return immutableList.toArray(new String[immutableList.size()]);
            }
        }

        public static class fixed {

            public fixed(World worldIn, BlockPos pos) {
                // Nothing spawns unless the tile at pos is a TileEntityPokeFixed. The species
                // comes from that tile's selection as it stands at the moment of the call.
                if (worldIn.func_175625_s(pos) instanceof Objects.PokeFixed.TileEntityPokeFixed) {
                    String name = ((Objects.PokeFixed.TileEntityPokeFixed) worldIn.func_175625_s(pos)).getSelectedPokeName();
                    //noinspection deprecation
                    com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon pokemon = (com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon) com.pixelmonmod.pixelmon.config.PixelmonEntityList.createEntityByName(name, worldIn);
                    pokemon.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                    pokemon.canDespawn = false;
                    worldIn.func_72838_d(pokemon);
                }
            }

        }

        ///
        //end fixed pokemon
        //
        //ultra beast and legendary pokemon
        ///
        public static class beast {
            /**
             * Spawns one ultra beast at the usual half-block offset and exempts it from
             * despawning, using the name that pokeName returns.
             */
            public beast(World worldIn, BlockPos pos) {
                //noinspection deprecation
                com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon pokemon = (com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon) com.pixelmonmod.pixelmon.config.PixelmonEntityList.createEntityByName(pokeName(), worldIn);
                pokemon.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                pokemon.canDespawn = false;
                worldIn.func_72838_d(pokemon);
            }

            /**
             * Runs inside the constructor, before the entity exists. It copies the ultrabeasts
             * collection into an array and indexes it with RandomHelper.rand, so each member is
             * equally likely. Outside Reforged it returns an empty string.
             */
            String pokeName() {
                return (Data.pokeElement == Data.PixelmonElement.reforged) ? com.pixelmonmod.pixelmon.enums.EnumSpecies.ultrabeasts.toArray(new com.pixelmonmod.pixelmon.enums.EnumSpecies[0])[RandomHelper.rand.nextInt(com.pixelmonmod.pixelmon.enums.EnumSpecies.ultrabeasts.size())].name : "";
            }

        }

        public static class legend {
            public legend(World worldIn, BlockPos pos) {
                //noinspection deprecation
                com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon pokemon = (com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon) com.pixelmonmod.pixelmon.config.PixelmonEntityList.createEntityByName(pokeName(), worldIn);
                pokemon.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                pokemon.canDespawn = false;
                worldIn.func_72838_d(pokemon);
            }

            String pokeName() {
                // Works like beast.pokeName but draws from the legendaries collection, so each
                // legendary is equally likely. Outside Reforged it returns an empty string.
                return (Data.pokeElement == Data.PixelmonElement.reforged) ? com.pixelmonmod.pixelmon.enums.EnumSpecies.legendaries.toArray(new com.pixelmonmod.pixelmon.enums.EnumSpecies[0])[RandomHelper.rand.nextInt(com.pixelmonmod.pixelmon.enums.EnumSpecies.legendaries.size())].name : "";
            }

        }

        public static class kojiro_attack {
            /**
             * pokesteal is a party index, 1 to 5 when it comes from onPlayerAttack. Nothing
             * happens while that party slot is empty. Otherwise the store is scanned, and at each
             * empty store index the party slot's current content is passed to pokeAdd and the slot
             * is then set to null.
             */
            public kojiro_attack(int pokesteal, Characters.Kojiro kojiro, EntityPlayerMP player) {
                PlayerPartyStorage storage = com.pixelmonmod.pixelmon.Pixelmon.storageManager.getParty(player);
                if (storage.get(pokesteal) != null) {
                    for (int i = 0; i < kojiro.getStore().length; i++) {
                        if (kojiro.getStore()[i] == null) {
                            kojiro.pokeAdd(storage.get(pokesteal), i);
                            storage.set(pokesteal, null);
                        }
                    }
                }
            }
        }

        public static class kojiro_death {
            /**
             * Walks every store index and handles each stored Pokémon on its own, so some can
             * return to their owners while others are cleared.
             */
            public kojiro_death(Entity target, Characters.Kojiro kojiro) {
                for (int i = 0; i < kojiro.getStore().length; i++) {
                    if (kojiro.getStore()[i] != null) {
                        //send pokemon to party
                        // Each stored Pokémon goes back to its own owner's party, not to the
                        // player who killed the holder.
                        PlayerPartyStorage storage = com.pixelmonmod.pixelmon.Pixelmon.storageManager.getParty(((Pokemon) kojiro.getStore()[i]).getOwnerPlayer());
                        // Needs a free slot among party indices 0 to 5. Five members with index 5
                        // empty passes, while six members fails. A passing Pokémon is first put
                        // into the world at the dead holder's position and then added to the
                        // owner's party.
                        if (storage.get(0) == null
                                || storage.get(1) == null
                                || storage.get(2) == null
                                || storage.get(3) == null
                                || storage.get(4) == null
                                || storage.get(5) == null) {
                            ((Pokemon) kojiro.getStore()[i]).getOrSpawnPixelmon(kojiro.func_130014_f_(), target.field_70165_t, target.field_70163_u, target.field_70161_v);
                            storage.add((Pokemon) kojiro.getStore()[i]);
                        } else {
                            //party is full, clear the slot
                            kojiro.pokeAdd(null, i);
                        }

                    }
                }
            }
        }

        public static class addItem {
            /**
             * Fills template slots 0 to 7 with 64 of each Reforged item. insertRandomChest fills
             * slots 8 onward, so the two ranges must not overlap.
             */
            public addItem(InventoryEnderChest enderChestInventory) {
                enderChestInventory.func_70299_a(0, new ItemStack(com.pixelmonmod.pixelmon.config.PixelmonItems.rareCandy, 64));
                enderChestInventory.func_70299_a(1, new ItemStack(com.pixelmonmod.pixelmon.config.PixelmonItems.waterStone, 64));
                enderChestInventory.func_70299_a(2, new ItemStack(com.pixelmonmod.pixelmon.config.PixelmonItems.thunderStone, 64));
                enderChestInventory.func_70299_a(3, new ItemStack(com.pixelmonmod.pixelmon.config.PixelmonItems.fireStone, 64));
                enderChestInventory.func_70299_a(4, new ItemStack(com.pixelmonmod.pixelmon.config.PixelmonItems.sunStone, 64));
                enderChestInventory.func_70299_a(5, new ItemStack(com.pixelmonmod.pixelmon.config.PixelmonItems.moonStone, 64));
                enderChestInventory.func_70299_a(6, new ItemStack(com.pixelmonmod.pixelmon.config.PixelmonItems.dawnStone, 64));
                enderChestInventory.func_70299_a(7, new ItemStack(new com.pixelmonmod.pixelmon.items.ItemPokeball(EnumPokeballs.PokeBall), 64));
            }

        }

        public static class pc {
            public pc(EntityPlayerMP player) {
                // The client is first sent the UUID of the player's PC, then the PC screen opens
                // with no extra data, and last a sound plays at the player's position.
                PCStorage pc = com.pixelmonmod.pixelmon.Pixelmon.storageManager.getPCForPlayer(player);
                com.pixelmonmod.pixelmon.Pixelmon.network.sendTo(new ClientChangeOpenPC(pc.uuid), player);
                OpenScreen.open(player, EnumGuiScreen.PC, new int[0]);
                player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, com.pixelmonmod.pixelmon.sounds.PixelSounds.pc, SoundCategory.BLOCKS, 0.7f, 1.0f);

            }
        }

        public static class trading {
            /**
             * The cast needs a trade machine at pos, which checkMachine tests. A playerCount below
             * 2 registers the player: with 0 or 1 already registered they join, and with 2 they
             * get the tradefull chat key instead.
             */
            public trading(EntityPlayerMP player, BlockPos pos) {
                //noinspection deprecation
                com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTradeMachine tile = (com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTradeMachine) player.field_70170_p.func_175625_s(pos);
                if (tile.playerCount < 2) {
                    //player used tile
                    tile.registerPlayer(player);
                } else {
                    com.pixelmonmod.pixelmon.comm.ChatHandler.sendChat(player, "pixelmon.blocks.tradefull");
                }
            }
        }

        public static class heal {
            public heal(EntityPlayerMP player) {
                // Heals every party member through the player's Reforged party storage.
                PlayerPartyStorage storage = com.pixelmonmod.pixelmon.Pixelmon.storageManager.getParty(player);
                storage.heal();
            }
        }

        public static int getPokeDollar(EntityPlayerMP player) {
            // Money lives on the Reforged party storage, so reading and writing both go through
            // getParty.
            return com.pixelmonmod.pixelmon.Pixelmon.storageManager.getParty(player).getMoney();
        }

        public static void setPokeDollar(EntityPlayerMP player, int money) {
            com.pixelmonmod.pixelmon.Pixelmon.storageManager.getParty(player).setMoney(money);
        }

        public static boolean checkMachine(World world, BlockPos pos) {
            //noinspection deprecation
            return world.func_175625_s(pos) instanceof com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityTradeMachine;
        }

        /**
         * Makes Kojiro's five-slot store. Under Reforged the array is a Pokemon[], so storing any
         * other type throws ArrayStoreException; elsewhere it is a plain Object[].
         */
        public static Object[] pokemonList() {
            return (Data.pokeElement == Data.PixelmonElement.reforged) ? new Pokemon[5] : new Object[5];
        }

        /**
         * Each non-null entry is written under steal plus its index, steal0 to steal4 for five
         * slots. Empty slots write no key.
         */
        public static void writeKojiro(Object[] pokemon, NBTTagCompound compound) {
            for (int i = 0; i < pokemon.length; i++) {
                if (pokemon[i] != null) {
                    compound.func_74782_a("steal" + i, ((Pokemon) pokemon[i]).writeToNBT(new NBTTagCompound()));
                }
            }
        }

        /**
         * Rebuilds every index. A present key is turned back into a Pokemon through
         * pokemonFactory, and a missing key sets null, so positions survive a save and load and
         * stale entries are cleared.
         */
        public static void readKojiro(Object[] pokemon, NBTTagCompound compound) {
            for (int i = 0; i < pokemon.length; i++) {
                if (compound.func_74764_b("steal" + i)) {
                    pokemon[i] = com.pixelmonmod.pixelmon.Pixelmon.pokemonFactory.create(compound.func_74775_l("steal" + i));
                } else {
                    pokemon[i] = null;
                }
            }
        }
    }
    ///
    //end reforged section
    ///

    ///
    //start generations section
    ///
    public static class generations {
        public static class pokemon {
            public pokemon(World worldIn, BlockPos pos) {
                // Generations counterpart of reforged.pokemon, using the Generations species enum
                // and entity registry, with the same offset and no despawning.
                final String name = EnumSpecies.randomPoke().name;
                //noinspection deprecation
                EntityPixelmon pokemon = (EntityPixelmon) PixelmonEntityList.createEntityByName(name, worldIn);
                pokemon.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                pokemon.canDespawn = false;
                worldIn.func_72838_d(pokemon);
            }

            /**
             * Copies the Generations species name list into a new String array of matching size.
             */
            public static String[] getNames() {
                //noinspection deprecation
                ImmutableList<String> immutableList = EnumSpecies.getNameList();
                return immutableList.toArray(new String[immutableList.size()]);
            }
        }

        public static class fixed {

            public fixed(World worldIn, BlockPos pos) {
                // Like the Reforged version, this spawns only when the tile at pos is a
                // TileEntityPokeFixed, using that tile's selected name.
                if (worldIn.func_175625_s(pos) instanceof Objects.PokeFixed.TileEntityPokeFixed) {
                    String name = ((Objects.PokeFixed.TileEntityPokeFixed) worldIn.func_175625_s(pos)).getSelectedPokeName();
                    //noinspection deprecation
                    EntityPixelmon pokemon = (EntityPixelmon) PixelmonEntityList.createEntityByName(name, worldIn);
                    pokemon.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                    pokemon.canDespawn = false;
                    worldIn.func_72838_d(pokemon);
                }
            }

        }

        ///
        //end fixed pokemon
        //
        //ultra beast and legendary pokemon
        ///
        public static class beast {
            /**
             * Spawns one Generations ultra beast, with its name taken from pokeName while the
             * constructor runs.
             */
            public beast(World worldIn, BlockPos pos) {
                //noinspection deprecation
                EntityPixelmon pokemon = (EntityPixelmon) PixelmonEntityList.createEntityByName(pokeName(), worldIn);
                pokemon.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                pokemon.canDespawn = false;
                worldIn.func_72838_d(pokemon);
            }

            String pokeName() {
                // Uses a new Random on each call. When the build is not generations the index
                // stays 0 and the name is empty; otherwise each entry of the ultrabeasts name list
                // is equally likely.
                Random rand = new Random();
                int i = (Data.pokeElement == Data.PixelmonElement.generations) ? rand.nextInt(EnumSpecies.ultrabeasts.size()) : 0;
                return (Data.pokeElement == Data.PixelmonElement.generations) ? EnumSpecies.ultrabeasts.get(i) : "";
            }

        }

        public static class legend {
            public legend(World worldIn, BlockPos pos) {
                //noinspection deprecation
                EntityPixelmon pokemon = (EntityPixelmon) PixelmonEntityList.createEntityByName(pokeName(), worldIn);
                pokemon.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
                pokemon.canDespawn = false;
                worldIn.func_72838_d(pokemon);
            }

            String pokeName() {
                // Same selection as beast.pokeName, over the legendaries name list.
                Random rand = new Random();
                int i = (Data.pokeElement == Data.PixelmonElement.generations) ? rand.nextInt(EnumSpecies.legendaries.size()) : 0;
                return (Data.pokeElement == Data.PixelmonElement.generations) ? EnumSpecies.legendaries.get(i) : "";
            }


        }

        public static class kojiro_attack {
            public kojiro_attack(int pokesteal, Characters.Kojiro kojiro, EntityPlayerMP player) {
                // Same scan as the Reforged version, but the party entry is stored as it is and
                // removed with removeFromPartyPlayer. The get() here throws when the player has no
                // storage available.
                PlayerStorage storage = PixelmonStorage.pokeBallManager.getPlayerStorage(player).get();
                if (storage.partyPokemon[pokesteal] != null) {
                    for (int i = 0; i < kojiro.getStore().length; i++) {
                        if (kojiro.getStore()[i] == null) {
                            kojiro.pokeAdd(storage.partyPokemon[pokesteal], i);
                            storage.removeFromPartyPlayer(pokesteal);
                        }
                    }
                }
            }
        }

        public static class kojiro_death {
            /**
             * Under Generations the stored entries are NBTTagCompound. Each one is rebuilt into an
             * entity in the holder's world, placed at the dead holder's position, exempted from
             * despawning and added to its owner's party.
             */
            public kojiro_death(Entity target, Characters.Kojiro kojiro) {
                for (int i = 0; i < kojiro.getStore().length; i++) {
                    if (kojiro.getStore()[i] != null) {
                        //send pokemon to party
                        // The owner is found from the UUID stored under pixelmonOwnerUUID in the
                        // saved compound. get() throws when no storage for that UUID is available.
                        PlayerStorage storage = PixelmonStorage.pokeBallManager.getPlayerStorageFromUUID(((NBTTagCompound) kojiro.getStore()[i]).func_186857_a("pixelmonOwnerUUID")).get();
                        EntityPixelmon pokemon = (EntityPixelmon) PixelmonEntityList.createEntityFromNBT((NBTTagCompound) kojiro.getStore()[i], target.func_130014_f_());
                        pokemon.func_70107_b(target.field_70165_t, target.field_70163_u, target.field_70161_v);
                        pokemon.canDespawn = false;
                        storage.addToParty(pokemon);
                    }
                }
            }
        }

        public static class addItem {
            /**
             * Same layout as the Reforged addItem, with slots 0 to 7 at 64 each, but using
             * Generations items and poké ball type.
             */
            public addItem(InventoryEnderChest enderChestInventory) {
                enderChestInventory.func_70299_a(0, new ItemStack(PixelmonItems.rareCandy, 64));
                enderChestInventory.func_70299_a(1, new ItemStack(PixelmonItems.waterStone, 64));
                enderChestInventory.func_70299_a(2, new ItemStack(PixelmonItems.thunderStone, 64));
                enderChestInventory.func_70299_a(3, new ItemStack(PixelmonItems.fireStone, 64));
                enderChestInventory.func_70299_a(4, new ItemStack(PixelmonItems.sunStone, 64));
                enderChestInventory.func_70299_a(5, new ItemStack(PixelmonItems.moonStone, 64));
                enderChestInventory.func_70299_a(6, new ItemStack(PixelmonItems.dawnStone, 64));
                enderChestInventory.func_70299_a(7, new ItemStack(new ItemPokeball(EnumPokeball.PokeBall), 64));
            }

        }

        public static class pc {
            public pc(EntityPlayerMP player) {
                // The PC contents are sent on a task on the server thread. The GUI opens and the
                // sound plays only after that send finishes, so the client has the data before the
                // screen shows.
                CompletableFuture.runAsync(() -> PCServer.sendContentsToPlayer(player), player.func_184102_h()::func_152344_a).thenAccept(v -> {
                    player.openGui(Pixelmon.INSTANCE, EnumGui.PC.getIndex(), player.field_70170_p, 0, 0, 0);
                    player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, PixelSounds.pc, SoundCategory.BLOCKS, 0.7f, 1.0f);
                });
            }
        }

        public static class trading {
            public trading(EntityPlayerMP player, BlockPos pos) {
                //noinspection deprecation
                TileEntityTradeMachine tile = (TileEntityTradeMachine) player.field_70170_p.func_175625_s(pos);
                if (tile.playerCount < 2) {
                    //player used tile
                    tile.registerPlayer(player);
                } else {
                    ChatHandler.sendChat(player, "pixelmon.blocks.tradefull");
                }
            }
        }

        public static class heal {
            public heal(EntityPlayerMP player) {
                // healAllPokemon is given the player's current world along with the storage
                // lookup.
                PlayerStorage storage = PixelmonStorage.pokeBallManager.getPlayerStorage(player).get();
                storage.healAllPokemon(player.field_70170_p);
            }
        }

        public static int getPokeDollar(EntityPlayerMP player) {
            // Reads the currency from the player's Generations storage; get() throws when no
            // storage is available.
            return PixelmonStorage.pokeBallManager.getPlayerStorage(player).get().getCurrency();
        }

        public static void setPokeDollar(EntityPlayerMP player, int money) {
            // A zero amount removes the current balance through removeCurrency instead of setting
            // it; for example, a balance of 250 leads to removeCurrency(250). Any other amount,
            // negatives included, goes to setCurrency.
            if (money == 0) {
                PixelmonStorage.pokeBallManager.getPlayerStorage(player).get().removeCurrency(getPokeDollar(player));
            } else {
                PixelmonStorage.pokeBallManager.getPlayerStorage(player).get().setCurrency(money);
            }

        }

        public static boolean checkMachine(World world, BlockPos pos) {
            //noinspection deprecation
            return world.func_175625_s(pos) instanceof TileEntityTradeMachine;
        }

        public static Object[] pokemonList() {
            // Makes the five-slot store as an NBTTagCompound[] under Generations, matching the
            // casts in the Generations death and save code.
            return (Data.pokeElement == Data.PixelmonElement.generations) ? new NBTTagCompound[5] : new Object[5];
        }

        /**
         * The entries are already compounds, so each non-null one goes under steal plus its index
         * without conversion.
         */
        public static void writeKojiro(Object[] pokemon, NBTTagCompound compound) {
            for (int i = 0; i < pokemon.length; i++) {
                if (pokemon[i] != null) {
                    compound.func_74782_a("steal" + i, (NBTTagCompound) pokemon[i]);
                }
            }
        }

        /**
         * Reads the compounds back directly. As in the Reforged version, a missing key clears that
         * index to null.
         */
        public static void readKojiro(Object[] pokemon, NBTTagCompound compound) {
            for (int i = 0; i < pokemon.length; i++) {
                if (compound.func_74764_b("steal" + i)) {
                    pokemon[i] = compound.func_74775_l("steal" + i);
                } else {
                    pokemon[i] = null;
                }
            }
        }
    }


}
