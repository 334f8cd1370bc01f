/*
 * Keeps the mod's saved and cached state in nested holder classes. Server.World is world saved
 * data held in per-world storage under the name "brasarel". Its static setters look it up through
 * forWorld, write one key into a single compound and mark it dirty so the game saves it, and its
 * getters read that key back. Server.Player holds a bank amount per player, which Provider
 * attaches as a Forge capability and which Player.Storage turns into and out of NBT. The Client
 * classes are plain static fields, and Client.World.getRandomItems reads the same saved compound
 * as the server does.
 */
package brasarel;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.InventoryEnderChest;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Data {

    /**
     * Static and shared by every caller. It starts as null and keeps whatever value is last
     * assigned to it.
     */
    public static PixelmonElement pokeElement;

    protected enum PixelmonElement {
        reforged,
        generations,
        none
    }

    /**
     * Groups the state that is persisted: values saved per world and the bank value saved per
     * player.
     */
    protected static class Server {
        /**
         * world storage: valores salvos por mundo.
         */
        protected static class World extends WorldSavedData {

            /**
             * Every saved key lives in this one compound. It starts empty, so getters called
             * before a load return default values. It is replaced as a whole by the load method
             * and by setData.
             */
            private NBTTagCompound data = new NBTTagCompound();

            /**
             * The name given to super is the key MapStorage files this entry under, and forWorld
             * always passes "brasarel". The constructor that takes one String is needed because
             * the storage builds the instance from its name when it loads the entry from disk.
             */
            public World(String s) {
                super(s);
            }

            /**
             * Loads this world's "brasarel" data, or creates and registers an empty one on first
             * use. The storage is per world, so each dimension keeps its own separate values.
             */
            public static Data.Server.World forWorld(net.minecraft.world.World world) {
                MapStorage storage = world.getPerWorldStorage();
                // The same "brasarel" name is used for the saved-data entry and for the compound
                // read and written inside it. Renaming either one stops existing worlds from
                // loading their saved values.
                Data.Server.World wsd = (Data.Server.World) storage.func_75742_a(Data.Server.World.class, "brasarel");
                // On first use in a world no entry exists yet. Registering the new object under
                // "brasarel" lets later lookups return this same instance, and includes it when
                // the world is saved.
                if (wsd == null) {
                    wsd = new Data.Server.World("brasarel");
                    storage.func_75745_a("brasarel", wsd);
                }
                return wsd;
            }

            /**
             * ao abrir o mundo, irá chamar este cara que irá carregar os dados salvos
             */
            public void func_76184_a(NBTTagCompound nbt) {
                // getCompoundTag returns an empty compound when the key is absent, so data is
                // never null after a load.
                this.data = nbt.func_74775_l("brasarel");
            }

            @Override
            public NBTTagCompound func_189551_b(NBTTagCompound nbt) {
                // Writes the compound back under the same "brasarel" key that the load method
                // reads. If these two keys differ, saved values are lost on reload.
                nbt.func_74782_a("brasarel", this.data);

                return nbt;
            }

            /**
             * Returns the live compound, so changes made through it reach the save only once the
             * entry is marked dirty, as the static setters do.
             */
            public NBTTagCompound getData() {
                return this.data;
            }

            /**
             * Replaces the whole compound but does not mark the entry dirty. A caller must call
             * func_76185_a afterwards, or the change may not be written.
             */
            public void setData(NBTTagCompound data) {
                this.data = data;
            }

            /**
             * se mudou o dado, markdirty é para avisar que os dados precisam ser salvos;
             */

            protected static void setFirst(WorldServer world, boolean b) {
                // Each setter calls forWorld twice. Once the entry is registered, both calls
                // return the same object, so the write and the dirty mark apply to one instance.
                // Without the dirty mark the new value would stay in memory only.
                Data.Server.World.forWorld(world).getData().func_74757_a("isFirst", b);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static boolean getFirst(WorldServer world) {
                // A missing boolean reads as false, so a world where setFirst never ran reports
                // false.
                return Data.Server.World.forWorld(world).getData().func_74767_n("isFirst");
            }


            protected static void setPrePokemon(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_pokemon", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPrePokemon(WorldServer world) {
                // A missing int reads as 0. For example, on a new world getPrePokemon returns 0
                // until setPrePokemon stores a value, and the same holds for every "pre_" and
                // "hack_" getter below.
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_pokemon");
            }

            protected static void setPreMob(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_mob", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreMob(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_mob");
            }

            protected static void setPreRocket(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_rocket", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreRocket(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_rocket");
            }

            protected static void setPreChest(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_chest", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreChest(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_chest");
            }

            protected static void setPreLegend(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_legend", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreLegend(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_legend");
            }

            protected static void setPreBeast(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_beast", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreBeast(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_beast");
            }

            protected static void setPreMonschest(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_monschest", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreMonschest(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_monschest");
            }

            /**
             * Stored as a boolean under "can_hack". getCanHack returns false until this runs with
             * true.
             */
            protected static void setCanHack(WorldServer world, boolean b) {
                Data.Server.World.forWorld(world).getData().func_74757_a("can_hack", b);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static boolean getCanHack(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74767_n("can_hack");
            }

            /**
             * The case, battery, circuit and monitor values follow the same pattern: one int key
             * each in the shared compound, with the entry marked dirty after each write.
             */
            protected static void setPreBackCase(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_back_case", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreBackCase(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_back_case");
            }

            protected static void setPreBattery(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_battery", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreBattery(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_battery");
            }

            protected static void setPreCircuits(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_circuits", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreCircuits(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_circuits");
            }

            protected static void setPreFrontCase(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_front_case", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreFrontCase(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_front_case");
            }

            protected static void setPreMonitor(WorldServer world, int i) {
                Data.Server.World.forWorld(world).getData().func_74768_a("pre_monitor", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getPreMonitor(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("pre_monitor");
            }

            /**
             * Chance do hack resultar em algum objeto quebrado;
             */
            protected static void setHackBrokenChance(WorldServer world, int i) {
                // Stores the int exactly as given, with no range check. Storing 150 makes
                // getHackBrokenChance return 150.
                Data.Server.World.forWorld(world).getData().func_74768_a("hack_broken_chance", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getHackBrokenChance(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("hack_broken_chance");
            }

            /**
             * Chance do hack resultar em sucesso
             */
            protected static void setHackSuccessChance(WorldServer world, int i) {
                // Stored under "hack_success_chance" with no range check, and it reads back as 0
                // until it is set.
                Data.Server.World.forWorld(world).getData().func_74768_a("hack_success_chance", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getHackSuccessChance(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("hack_success_chance");
            }

            /**
             * Chance do hack resultar no enderchest
             */
            protected static void setHackEnderchestChance(WorldServer world, int i) {
                // Stored under "hack_enderchest_chance". The three chance values are separate
                // keys, and nothing here makes them add up to any total.
                Data.Server.World.forWorld(world).getData().func_74768_a("hack_enderchest_chance", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getHackEnderchestChance(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("hack_enderchest_chance");
            }

            /**
             * Limite de dinheiro que o hack pode dar.
             */
            protected static void setHackMaxMoney(WorldServer world, int i) {
                // The money limit is a plain int with no clamp. Negative values are stored as
                // given.
                Data.Server.World.forWorld(world).getData().func_74768_a("hack_max_money", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }

            protected static int getHackMaxMoney(WorldServer world) {
                return Data.Server.World.forWorld(world).getData().func_74762_e("hack_max_money");
            }

            /**
             * Guardar os items ja aligerados
             */
            protected static void setRandomItems(WorldServer world, NBTTagList i) {
                // Replaces any earlier list under "randomChestInventory" and marks the entry
                // dirty. getRandomItems reads only the compound entries of this list back.
                Data.Server.World.forWorld(world).getData().func_74782_a("randomChestInventory", i);
                Data.Server.World.forWorld(world).func_76185_a();
            }


            protected static InventoryEnderChest getRandomItems(WorldServer world) {
                InventoryEnderChest enderChestInventory = new InventoryEnderChest();
                // Type 10 is the NBT compound tag, so only compound entries of the list are read.
                // If the key is missing, the inventory stays empty. Each call builds a new
                // inventory, so editing it does not change the stored list until setRandomItems
                // is called.
                enderChestInventory.func_70486_a(Data.Server.World.forWorld(world).getData().func_150295_c("randomChestInventory", 10));

                return enderChestInventory;
            }
        }

        /**
         * Status do Player do servidor fisico atual (gravar no player).
         */
        public static class Player implements IStatus {

            /**
             * Starts at 0, so a player with no saved data reads a bank of 0. setBank accepts any
             * int, including negative values.
             */
            private int bank = 0;


            @Override
            public void setBank(int money) {
                this.bank = money;
            }

            @Override
            public int getBank() {
                return bank;
            }

            protected static class Bank {
                /**
                 * Requires the player to carry the Status capability attached through Provider.
                 * The side argument is null because Provider ignores the facing.
                 */
                protected static int getBank(EntityPlayerMP player) {
                    return player.getCapability(Data.Provider.Status_CAP, null).getBank();
                }

                protected static void setBank(EntityPlayerMP player, int moneyBank) {
                    // Changes only the in-memory capability instance, and the value reaches disk
                    // when Provider serializes the player.
                    player.getCapability(Data.Provider.Status_CAP, null).setBank(moneyBank);
                }
            }


            /**
             * Converts an IStatus to and from NBT for the capability system, and Provider calls it
             * when saving and loading.
             */
            public static class Storage implements Capability.IStorage<IStatus> {
                @Override
                public NBTBase writeNBT(Capability<IStatus> capability, IStatus instance, EnumFacing side) {
                    // Saves only the bank value, so an IStatus with more state than this would
                    // lose the extra state on save.
                    NBTTagCompound status = new NBTTagCompound();
                    status.func_74768_a("Bank", instance.getBank());
                    return status;
                }

                @Override
                public void readNBT(Capability<IStatus> capability, IStatus instance, EnumFacing side, NBTBase nbt) {
                    // Casts without a check, so it expects the compound that writeNBT produced. A
                    // compound without "Bank" sets the bank to 0.
                    NBTTagCompound status = (NBTTagCompound) nbt;
                    instance.setBank(status.func_74762_e("Bank"));
                }
            }

        }

        /**
         * The contract shared by the Player implementation, the Storage methods and Provider.
         */
        public interface IStatus {
            void setBank(int money);

            int getBank();
        }
    }

    /**
     * Static fields, so there is one copy per running game, shared across every world it opens.
     * Nothing in this class persists them.
     */
    protected static class Client {
        protected static class World {
            /**
             * Each of these fields is 0 (and can_hack is false) until some code assigns it.
             */
            protected static int pre_pokemon;
            protected static int pre_mob;
            protected static int pre_rocket;
            protected static int pre_chest;
            protected static int pre_legend;
            protected static int pre_beast;
            protected static int pre_monschest;

            protected static int pre_back_case;
            protected static int pre_battery;
            protected static int pre_circuits;
            protected static int pre_front_case;
            protected static int pre_monitor;

            protected static int hack_broken_chance;
            protected static int hack_success_chance;
            protected static int hack_enderchest_chance;
            protected static int hack_max_money;

            protected static boolean can_hack;
            /**
             * Reads through Server.World.forWorld on the world it is given, so it returns what
             * that world's saved data holds. It builds a new inventory on each call, the same way
             * the server version does.
             */
            protected static InventoryEnderChest getRandomItems(net.minecraft.world.World world) {
                InventoryEnderChest enderChestInventory = new InventoryEnderChest();
                enderChestInventory.func_70486_a(Data.Server.World.forWorld(world).getData().func_150295_c("randomChestInventory", 10));

                return enderChestInventory;
            }
        }

        /**
         * Status do Player no cliente.
         */
        @SideOnly(Side.CLIENT)
        protected static class Player {
            /**
             * One bank and one wallet per client, both starting at 0. The wallet has no saved or
             * server counterpart in this class.
             */
            protected static int bank = 0;
            protected static int wallet = 0;

            protected static int getWallet() {
                return wallet;
            }

            protected static void setWallet(int wallet) {
                Player.wallet = wallet;
            }

            protected static int getBank() {
                return bank;
            }

            protected static void setBank(int bank) {
                Player.bank = bank;
            }
        }
    }

    /**
     * Attaches one IStatus to its holder, and hands saving and loading to the storage registered
     * for the capability.
     */
    public static class Provider implements ICapabilitySerializable<NBTBase> {

        @CapabilityInject(Server.IStatus.class)
        public static final Capability<Server.IStatus> Status_CAP = null;
        /**
         * Status_CAP is filled in by Forge's capability injection. Constructing a Provider before
         * that has happened dereferences null here.
         */
        private Server.IStatus instance = Status_CAP.getDefaultInstance();

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            // Answers only for Status_CAP and ignores the facing, so every side sees the same
            // instance.
            return capability == Status_CAP;
        }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            // Returns this provider's own instance for Status_CAP, and null for any other
            // capability.
            return capability == Status_CAP ? Status_CAP.<T>cast(this.instance) : null;
        }

        @Override
        public NBTBase serializeNBT() {
            // With Player.Storage registered, this yields a compound such as {Bank: 250} for a
            // bank of 250.
            return Status_CAP.getStorage().writeNBT(Status_CAP, this.instance, null);
        }

        @Override
        public void deserializeNBT(NBTBase nbt) {
            // Loads into the existing instance rather than creating a new one, so references
            // handed out earlier by getCapability stay valid.
            Status_CAP.getStorage().readNBT(Status_CAP, this.instance, null, nbt);
        }
    }
}
