/*
 * Defines one Forge network channel named "brasarel" and every packet type that travels on it,
 * each class being both the message and its own handler. Requests from the client (opening
 * storage, trading, healing, reading or saving world settings, bank moves, the hack action and a
 * block's selected name) are handled in Server. Replies go back through the classes in Client,
 * which copy the values into client-side state or a screen. Most handlers do their work in a
 * lambda handed to func_152344_a instead of directly in onMessage, and each returns null, so no
 * automatic reply is sent.
 */
package brasarel;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Holds the shared channel, the running packet id and static helpers; the nested Server and Client
 * classes hold the message types.
 */
public class Network {

    /**
     * Single channel used by every message in this class; both sides must create it under the same
     * name for packets to match.
     */
    private static final SimpleNetworkWrapper DISPATCHER = NetworkRegistry.INSTANCE.newSimpleChannel("brasarel");
    /**
     * Next discriminator to hand out; register increments it after each use, so ids follow the
     * order of the register calls.
     */
    private static byte PACKET_ID = 0;

    /**
     * Registers every message once; the call order fixes each type's id, so adding, removing or
     * reordering a line shifts all later ids and both sides must run the same list.
     */
    public static void register()
    {
        // With the sixteen calls below, ids run from 0 for GetPC to 15 for SetPokeFixedState; for
        // example GetHack gets 13 and GetHackResponse 14.
        register(Server.GetPC.class, Side.SERVER);
        register(Server.GetEnder.class, Side.SERVER);
        register(Server.GetTrade.class, Side.SERVER);
        register(Server.GetHeal.class, Side.SERVER);
        register(Server.callRandomData.class, Side.SERVER);
        register(Client.callRandomData.class, Side.CLIENT);
        register(Server.saveRandomData.class, Side.SERVER);
        register(Server.saveItemsRandomData.class, Side.SERVER);
        register(Server.updateBank.class, Side.SERVER);
        register(Client.updateBank.class, Side.CLIENT);
        register(Server.deposit.class, Side.SERVER);
        register(Server.withdraw.class, Side.SERVER);
        register(Server.transfer.class, Side.SERVER);
        register(Server.GetHack.class, Side.SERVER);
        register(Client.GetHackResponse.class, Side.CLIENT);
        register(Server.SetPokeFixedState.class, Side.SERVER);
    }

    /**
     * Sends a message to one connected player; used by the server handlers to answer a request.
     */
    public static void sendToClient(IMessage message, EntityPlayerMP player)
    {
        DISPATCHER.sendTo(message, player);
    }

    /**
     * Sends a message from the client to the server.
     */
    public static void sendToServer(IMessage message)
    {
        DISPATCHER.sendToServer(message);
    }

    /**
     * The bound on REQ makes sure a class is both the message and its handler, which is why the
     * same class object is passed twice to registerMessage.
     */
    public static <REQ extends IMessage & IMessageHandler<REQ, IMessage>> void register(Class<REQ> message, Side side)
    {
        // PACKET_ID++ uses the current value and then advances it, so the first registration gets
        // id 0.
        DISPATCHER.registerMessage(message, message, PACKET_ID++, side);
    }

    /**
     * Messages that a client sends and the server handles; each handler reads the sender from
     * ctx.getServerHandler().field_147369_b.
     */
    protected static class Server {
        /**
         * Carries no payload; its arrival alone asks for storage to be opened for the sender.
         */
        public static class GetPC implements IMessageHandler<GetPC, IMessage>, IMessage {

            public void fromBytes(ByteBuf buf) {}

            public void toBytes(ByteBuf buf) {}

            /**
             * Picks the storage action from Data.pokeElement; if it is neither reforged nor
             * generations, nothing happens.
             */
            public IMessage onMessage(GetPC message, MessageContext ctx) {
                // Forge calls onMessage on a network thread, so the world-touching work is wrapped
                // in a lambda passed to func_152344_a rather than run here.
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    if (Data.pokeElement == Data.PixelmonElement.reforged) new Process.reforged.pc(ctx.getServerHandler().field_147369_b);
                    else if (Data.pokeElement == Data.PixelmonElement.generations) new Process.generations.pc(ctx.getServerHandler().field_147369_b);
                });
                return null;
            }
        }

        /**
         * Empty request that opens the sender's own func_71005_bN inventory for them and records a
         * stat.
         */
        public static class GetEnder implements IMessageHandler<GetEnder, IMessage>, IMessage {

            public void fromBytes(ByteBuf buf) {}

            public void toBytes(ByteBuf buf) {}

            /**
             * Runs the same two calls as the chest branch of GetHack, but with the sender's own
             * inventory instead of another player's.
             */
            public IMessage onMessage(GetEnder message, MessageContext ctx) {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    ctx.getServerHandler().field_147369_b.func_71007_a(ctx.getServerHandler().field_147369_b.func_71005_bN());
                    ctx.getServerHandler().field_147369_b.func_71029_a(StatList.field_188090_X);
                });
                return null;
            }
        }

        /**
         * Carries a block position so the server can start a trade tied to that block.
         */
        public static class GetTrade implements IMessageHandler<GetTrade, IMessage>, IMessage {

            /**
             * Block coordinates; they cross the wire as ints in an NBT compound under the keys
             * getX, getY and getZ.
             */
            int x, y, z;

            /**
             * No-argument constructor needed so the channel can create an empty instance before
             * fromBytes fills it.
             */
            public GetTrade() {}

            public GetTrade(int x, int y, int z)
            {
                this.x = x;
                this.y = y;
                this.z = z;
            }

            /**
             * Keys must match the ones toBytes writes; a renamed key on one side would leave the
             * coordinate unread.
             */
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.x = tag.func_74762_e("getX");
                this.y = tag.func_74762_e("getY");
                this.z = tag.func_74762_e("getZ");
            }

            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("getX", this.x);
                tag.func_74768_a("getY", this.y);
                tag.func_74768_a("getZ", this.z);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Rebuilds a BlockPos from the three ints and hands it, with the sender, to the
             * trading class chosen by Data.pokeElement.
             */
            public IMessage onMessage(GetTrade message, MessageContext ctx)
            {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    if (Data.pokeElement == Data.PixelmonElement.reforged) new Process.reforged.trading(ctx.getServerHandler().field_147369_b, new BlockPos(message.x, message.y, message.z));
                    else if (Data.pokeElement == Data.PixelmonElement.generations) new Process.generations.trading(ctx.getServerHandler().field_147369_b, new BlockPos(message.x, message.y, message.z));
                });
                return null;
            }
        }

        /**
         * Empty request asking the server to run the heal action for the sender, chosen by
         * Data.pokeElement like GetPC.
         */
        public static class GetHeal implements IMessageHandler<GetHeal, IMessage>, IMessage {

            public void fromBytes(ByteBuf buf) {}

            public void toBytes(ByteBuf buf) {}

            public IMessage onMessage(GetHeal message, MessageContext ctx) {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    if (Data.pokeElement == Data.PixelmonElement.reforged) new Process.reforged.heal(ctx.getServerHandler().field_147369_b);
                    else if (Data.pokeElement == Data.PixelmonElement.generations) new Process.generations.heal(ctx.getServerHandler().field_147369_b);
                });
                return null;
            }
        }

        /**
         * Empty request for the world's stored settings; the answer is a Client.callRandomData
         * sent back to the same player.
         */
        public static class callRandomData implements IMessageHandler<callRandomData, IMessage>, IMessage {
            
            public void fromBytes(ByteBuf buf) {}

            public void toBytes(ByteBuf buf) {}

            /**
             * Reads the seventeen values from the sender's world in Data.Server.World and packs
             * them into one reply.
             */
            public IMessage onMessage(callRandomData message, MessageContext ctx) {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    // Arguments follow the Client.callRandomData constructor order, where can_hack
                    // comes eighth and the part weights come before the hack chances; this differs
                    // from the saveRandomData constructor, so the two lists can't be swapped.
                    sendToClient(new Client.callRandomData(Data.Server.World.getPrePokemon(ctx.getServerHandler().field_147369_b.func_71121_q()), 
                    Data.Server.World.getPreMob(ctx.getServerHandler().field_147369_b.func_71121_q()), 
                    Data.Server.World.getPreRocket(ctx.getServerHandler().field_147369_b.func_71121_q()), 
                    Data.Server.World.getPreChest(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getPreLegend(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getPreBeast(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getPreMonschest(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getCanHack(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getPreBackCase(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getPreBattery(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getPreCircuits(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getPreFrontCase(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getPreMonitor(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getHackBrokenChance(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getHackSuccessChance(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getHackEnderchestChance(ctx.getServerHandler().field_147369_b.func_71121_q()),
                    Data.Server.World.getHackMaxMoney(ctx.getServerHandler().field_147369_b.func_71121_q())),
                    ctx.getServerHandler().field_147369_b);
                });
                return null;
            }
        }

        /**
         * Client request that overwrites the world's stored settings with seventeen new values.
         */
        public static class saveRandomData implements IMessageHandler<saveRandomData, IMessage>, IMessage {

            /**
             * The same settings Client.callRandomData carries; each is an int except can_hack.
             */
            int pre_pokemon, pre_mob, pre_rocket, pre_chest, pre_legend, pre_beast, pre_monschest, pre_back_case, pre_battery, pre_circuits, pre_front_case, pre_monitor, hack_broken_chance, 
            hack_success_chance, hack_enderchest_chance, hack_max_money;
            boolean can_hack;

            /**
             * Empty constructor for the channel to fill through fromBytes.
             */
            public saveRandomData() {}

            /**
             * Argument order here is can_hack, then the four hack values, then the five part
             * weights, which differs from Client.callRandomData; callers must follow this
             * signature.
             */
            public saveRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest, boolean can_hack,
            int hack_broken_chance, int hack_success_chance, int hack_enderchest_chance, int hack_max_money, int pre_back_case, int pre_battery, int pre_circuits, int pre_front_case, int pre_monitor) {
                this.pre_pokemon = pre_pokemon;
                this.pre_mob = pre_mob;
                this.pre_rocket = pre_rocket;
                this.pre_chest = pre_chest;
                this.pre_legend = pre_legend;
                this.pre_beast = pre_beast;
                this.pre_monschest = pre_monschest;
                this.can_hack = can_hack;
                this.hack_broken_chance = hack_broken_chance;
                this.hack_success_chance = hack_success_chance;
                this.hack_enderchest_chance = hack_enderchest_chance;
                this.hack_max_money = hack_max_money;
                this.pre_back_case = pre_back_case;
                this.pre_battery = pre_battery;
                this.pre_circuits = pre_circuits;
                this.pre_front_case = pre_front_case;
                this.pre_monitor = pre_monitor;

            }

            /**
             * Reads by key, not by position, so the order of these lines need not match toBytes;
             * only the key strings must.
             */
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.pre_pokemon = tag.func_74762_e("pre_pokemon");
                this.pre_mob = tag.func_74762_e("pre_mob");
                this.pre_rocket = tag.func_74762_e("pre_rocket");
                this.pre_chest = tag.func_74762_e("pre_chest");
                this.pre_legend = tag.func_74762_e("pre_legend");
                this.pre_beast = tag.func_74762_e("pre_beast");
                this.pre_monschest = tag.func_74762_e("pre_monschest");
                this.can_hack = tag.func_74767_n("can_hack");
                this.hack_broken_chance = tag.func_74762_e("hack_broken_chance");
                this.hack_success_chance = tag.func_74762_e("hack_success_chance");
                this.hack_enderchest_chance = tag.func_74762_e("hack_enderchest_chance");
                this.hack_max_money = tag.func_74762_e("hack_max_money");
                this.pre_back_case = tag.func_74762_e("pre_back_case");
                this.pre_battery = tag.func_74762_e("pre_battery");
                this.pre_circuits = tag.func_74762_e("pre_circuits");
                this.pre_front_case = tag.func_74762_e("pre_front_case");
                this.pre_monitor = tag.func_74762_e("pre_monitor");
            }

            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("pre_pokemon", this.pre_pokemon);
                tag.func_74768_a("pre_mob", this.pre_mob);
                tag.func_74768_a("pre_rocket", this.pre_rocket);
                tag.func_74768_a("pre_chest", this.pre_chest);
                tag.func_74768_a("pre_legend", this.pre_legend);
                tag.func_74768_a("pre_beast", this.pre_beast);
                tag.func_74768_a("pre_monschest", this.pre_monschest);
                tag.func_74757_a("can_hack", this.can_hack);
                tag.func_74768_a("hack_broken_chance", this.hack_broken_chance);
                tag.func_74768_a("hack_success_chance", this.hack_success_chance);
                tag.func_74768_a("hack_enderchest_chance", this.hack_enderchest_chance);
                tag.func_74768_a("hack_max_money", this.hack_max_money);
                tag.func_74768_a("pre_back_case", this.pre_back_case);
                tag.func_74768_a("pre_battery", this.pre_battery);
                tag.func_74768_a("pre_circuits", this.pre_circuits);
                tag.func_74768_a("pre_front_case", this.pre_front_case);
                tag.func_74768_a("pre_monitor", this.pre_monitor);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Writes each received value into Data.Server.World for the sender's world, one setter
             * per field.
             */
            public IMessage onMessage(saveRandomData message, MessageContext ctx)
            {
                // The world is read before the check below; it is only used inside the scheduled
                // lambda.
                WorldServer world = ctx.getServerHandler().field_147369_b.func_71121_q();
                // Unless func_184812_l_ is true for the sender, the request is dropped and no
                // setting changes.
                if (!ctx.getServerHandler().field_147369_b.func_184812_l_()) return null;
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    Data.Server.World.setPrePokemon(world, message.pre_pokemon);
                    Data.Server.World.setPreMob(world, message.pre_mob);
                    Data.Server.World.setPreRocket(world, message.pre_rocket);
                    Data.Server.World.setPreChest(world, message.pre_chest);
                    Data.Server.World.setPreLegend(world, message.pre_legend);
                    Data.Server.World.setPreBeast(world, message.pre_beast);
                    Data.Server.World.setPreMonschest(world, message.pre_monschest);
                    Data.Server.World.setCanHack(world, message.can_hack);
                    Data.Server.World.setHackBrokenChance(world, message.hack_broken_chance);
                    Data.Server.World.setHackSuccessChance(world, message.hack_success_chance);
                    Data.Server.World.setHackEnderchestChance(world, message.hack_enderchest_chance);
                    Data.Server.World.setHackMaxMoney(world, message.hack_max_money);
                    Data.Server.World.setPreBackCase(world, message.pre_back_case);
                    Data.Server.World.setPreBattery(world, message.pre_battery);
                    Data.Server.World.setPreCircuits(world, message.pre_circuits);
                    Data.Server.World.setPreFrontCase(world, message.pre_front_case);
                    Data.Server.World.setPreMonitor(world, message.pre_monitor);
                });
                return null;
            }
        }

        /**
         * Sends an item list to be stored as the world's random items; the sending side fills
         * items, the receiving side gets only listnbt.
         */
        public static class saveItemsRandomData implements IMessageHandler<saveItemsRandomData, IMessage>, IMessage {

            /**
             * Set only by the constructor on the sending side; a received instance leaves it null.
             */
            NonNullList<ItemStack> items;
            /**
             * Filled only by fromBytes on the receiving side and handed on unchanged to
             * Data.Server.World.setRandomItems.
             */
            NBTTagList listnbt;

            public saveItemsRandomData() {}

            public saveItemsRandomData(NonNullList<ItemStack> items) {
                this.items = items;
            }

            /**
             * Reads the "Items" list from the incoming compound; 10 is the NBT compound tag type,
             * so only entries that are compounds are read.
             */
            public void fromBytes(ByteBuf buf)
            {
                // toBytes must write the list under the same "Items" key for this lookup to find
                // it.
                this.listnbt = ByteBufUtils.readTag(buf).func_150295_c("Items", 10);
            }

            /**
             * ItemStackHelper.func_191282_a writes items into the fresh compound, which is then
             * sent whole.
             */
            public void toBytes(ByteBuf buf)
            {
                ByteBufUtils.writeTag(buf, ItemStackHelper.func_191282_a(new NBTTagCompound(), items));
            }

            /**
             * Uses the same func_184812_l_ gate as saveRandomData before storing the list.
             */
            public IMessage onMessage(saveItemsRandomData message, MessageContext ctx)
            {
                // A sender failing this check is ignored and the stored items stay as they were.
                if (!ctx.getServerHandler().field_147369_b.func_184812_l_()) return null;
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    Data.Server.World.setRandomItems(ctx.getServerHandler().field_147369_b.func_71121_q(), message.listnbt);
                });
                return null;
            }
        }

        /**
         * Empty request for the sender's current wallet and bank; the reply is a
         * Client.updateBank.
         */
        public static class updateBank implements IMessageHandler<updateBank, IMessage>, IMessage {
            
            public void fromBytes(ByteBuf buf) {}

            public void toBytes(ByteBuf buf) {}

            /**
             * The wallet comes from Process.getWallet and the bank from Data.Server.Player.Bank,
             * both read at the moment the lambda runs.
             */
            public IMessage onMessage(updateBank message, MessageContext ctx) {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    sendToClient(new Client.updateBank(Process.getWallet(ctx.getServerHandler().field_147369_b), Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b)), ctx.getServerHandler().field_147369_b);
                });
                return null;
            }
        }

        /**
         * Moves money from the sender's wallet into their bank.
         */
        public static class deposit implements IMessageHandler<deposit, IMessage>, IMessage {

            int money;

            public deposit() {}

            public deposit(int money)
            {
                this.money = money;
            }

            /**
             * The amount travels under the key "poke_bank", the same key withdraw and transfer use
             * for their amounts.
             */
            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.money = tag.func_74762_e("poke_bank");
            }

            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("poke_bank", this.money);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Checks and both updates happen in one lambda, so the wallet read for the check is
             * the one the new balance is based on.
             */
            public IMessage onMessage(deposit message, MessageContext ctx)
            {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    // Rejects negative amounts and amounts above the wallet; for example with a
                    // wallet of 200 a deposit of 150 leaves 50 in the wallet and adds 150 to the
                    // bank, while 250 changes nothing.
                    if (message.money >= 0 && Process.getWalletServer(ctx.getServerHandler().field_147369_b) >= message.money) {
                        Process.setMoney(ctx.getServerHandler().field_147369_b, Process.getWalletServer(ctx.getServerHandler().field_147369_b) - message.money);
                        Data.Server.Player.Bank.setBank(ctx.getServerHandler().field_147369_b, Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) + message.money);
                    }
                });
                return null;
            }
        }

        /**
         * Moves money from the sender's bank back into their wallet, the reverse of deposit.
         */
        public static class withdraw implements IMessageHandler<withdraw, IMessage>, IMessage {

            int money;

            public withdraw() {}

            public withdraw(int money)
            {
                this.money = money;
            }

            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.money = tag.func_74762_e("poke_bank");
            }

            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("poke_bank", this.money);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Same pattern as deposit with the two balances swapped: the bank is checked and
             * lowered, then the wallet is raised.
             */
            public IMessage onMessage(withdraw message, MessageContext ctx)
            {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    // With a bank of 100, a withdrawal of 40 leaves 60 in the bank and adds 40 to
                    // the wallet; 120 or any negative amount is ignored.
                    if (message.money >= 0 && Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) >= message.money) {
                        Data.Server.Player.Bank.setBank(ctx.getServerHandler().field_147369_b, Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) - message.money);
                        Process.setMoney(ctx.getServerHandler().field_147369_b, Process.getWalletServer(ctx.getServerHandler().field_147369_b) + message.money);
                    }
                });
                return null;
            }
        }

        /**
         * Moves bank money from the sender to another player found by name.
         */
        public static class transfer implements IMessageHandler<transfer, IMessage>, IMessage {

            String name;
            int money;

            public transfer() {}

            public transfer(String name, int money)
            {
                this.name = name;
                this.money = money;
            }

            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.name = tag.func_74779_i("poke_name");
                this.money = tag.func_74762_e("poke_bank");
            }

            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74778_a("poke_name", this.name);
                tag.func_74768_a("poke_bank", this.money);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Only bank balances change; neither player's wallet is touched.
             */
            public IMessage onMessage(transfer message, MessageContext ctx)
            {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    // All four conditions must hold: non-negative amount, enough in the sender's
                    // bank, a name other than the sender's own, and a player of that name found by
                    // func_72924_a in the sender's world.
                    if (message.money >= 0 && Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) >= message.money && message.name.equals(ctx.getServerHandler().field_147369_b.func_70005_c_()) == false
                            && ctx.getServerHandler().field_147369_b.func_71121_q().func_72924_a(message.name) != null) {
                        Data.Server.Player.Bank.setBank(ctx.getServerHandler().field_147369_b, Data.Server.Player.Bank.getBank(ctx.getServerHandler().field_147369_b) - message.money);
                        // The recipient is looked up again by name for both the read and the
                        // write; with a sender bank of 100 and an amount of 40, the sender ends at
                        // 60 and the recipient gains 40.
                        Data.Server.Player.Bank.setBank((EntityPlayerMP) ctx.getServerHandler().field_147369_b.func_71121_q().func_72924_a(message.name), 
                        Data.Server.Player.Bank.getBank((EntityPlayerMP) ctx.getServerHandler().field_147369_b.func_71121_q().func_72924_a(message.name)) + message.money);
                    }
                });
                return null;
            }
        }

        /**
         * Request to run the hack action against the player named in the message; attempt is
         * copied unchanged into the reply.
         */
        public static class GetHack implements IMessageHandler<GetHack, IMessage>, IMessage {

            String name;
            int attempt;

            public GetHack() {}

            public GetHack(String name, int attempt)
            {
                this.name = name;
                this.attempt = attempt;
            }

            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.name = tag.func_74779_i("name");
                this.attempt = tag.func_74762_e("attempt");
            }

            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74778_a("name", this.name);
                tag.func_74768_a("attempt", this.attempt);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Rolls three independent chances from world settings, applies a theft or opens the
             * target's inventory on success, handles the device breaking, and always replies when
             * the opening check passes.
             */
            public IMessage onMessage(GetHack message, MessageContext ctx)
            {
                EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
                player.func_184102_h().func_152344_a(() -> {
                    // Runs only when the world allows hacking and the sender's func_184614_ca
                    // stack is Objects.Items.pokephone; otherwise nothing happens and no reply is
                    // sent.
                    if (Data.Server.World.getCanHack(player.func_71121_q()) && player.func_184614_ca().func_77973_b() == Objects.Items.pokephone) {
                        Random rand = player.func_70681_au();
                        // May be null when no player of that name is in the sender's world, and
                        // succ then stays false.
                        EntityPlayerMP targetPlayer = (EntityPlayerMP) player.func_71121_q().func_72924_a(message.name);

                        int brokenChance = Data.Server.World.getHackBrokenChance(player.func_71121_q());
                        int successChance = Data.Server.World.getHackSuccessChance(player.func_71121_q());
                        int enderChestChance = Data.Server.World.getHackEnderchestChance(player.func_71121_q());
                        int maxMoney = Data.Server.World.getHackMaxMoney(player.func_71121_q());

                        // rand.nextInt(100) + 1 gives 1 to 100, so a chance of 30 is met by 30 of
                        // the 100 values, a 30% roll; 0 never hits and 100 or more always does.
                        boolean isBroken = rand.nextInt(100) + 1 <= brokenChance;
                        boolean succ = (rand.nextInt(100) + 1 <= successChance) && targetPlayer != null;
                        boolean chestRand = rand.nextInt(100) + 1 <= enderChestChance;

                        // With maxMoney 500 the roll lies between 1 and 500; with maxMoney 0 or
                        // below it is 0, which also keeps nextInt from being given a non-positive
                        // bound.
                        int money = maxMoney > 0 ? rand.nextInt(maxMoney) + 1 : 0;

                        // On success the enderchest roll picks between opening the target's
                        // inventory and moving bank money; the two never both happen.
                        if (succ && targetPlayer != null) {
                            if (chestRand) {
                                player.func_71007_a(targetPlayer.func_71005_bN());
                                player.func_71029_a(StatList.field_188090_X);
                            } else {
                                // The theft is capped by the target's bank: a roll of 300 against
                                // a bank of 120 moves 120, and the capped amount is what the reply
                                // reports.
                                money = Math.min(money, Data.Server.Player.Bank.getBank(targetPlayer));
                                Data.Server.Player.Bank.setBank(player, Data.Server.Player.Bank.getBank(player) + money);
                                Data.Server.Player.Bank.setBank(targetPlayer, Data.Server.Player.Bank.getBank(targetPlayer) - money);
                            }
                        }

                        // Breaking is rolled separately from success, so a hack can both succeed
                        // and break the device.
                        if (isBroken) {
                            // Removes one item from the held stack, unless func_190926_b reports
                            // it empty.
                            if (!player.func_184614_ca().func_190926_b()) player.func_184614_ca().func_190918_g(1);
                            // the broken device gives back all its parts except one picked at random
                            int itemRand = rand.nextInt(5);
                            // For example itemRand 2 drops circuits, and the player receives one
                            // each of battery, back_case, front_case and monitor.
                            List<Item> items = new ArrayList<>(Arrays.asList(Objects.Items.battery, Objects.Items.back_case, Objects.Items.circuits, Objects.Items.front_case, Objects.Items.monitor));
                            items.remove(itemRand);
                            for (Item item : items) {
                                player.field_71071_by.func_70441_a(new ItemStack(item, 1));
                            }
                            player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v, SoundEvents.field_187635_cQ, SoundCategory.BLOCKS, 0.7F, 1.0F);
                        }

                        // Sent whenever the opening check passed; money holds the rolled or capped
                        // value even when succ is false or the chest branch ran.
                        sendToClient(new Client.GetHackResponse(succ, isBroken, money, message.attempt), player);
                    }
                });
                return null;
            }
        }

        /**
         * Carries a block position and a name so the server can enable a PokeFixed block and store
         * the name in its tile entity.
         */
        public static class SetPokeFixedState implements IMessageHandler<SetPokeFixedState, IMessage>, IMessage {
            int x, y, z;
            String pokeName;
            
            public SetPokeFixedState() {}

            /**
             * Splits the BlockPos into three ints so the message holds only plain values for the
             * NBT round trip.
             */
            public SetPokeFixedState(BlockPos pos, String name)
            {
                this.x = pos.func_177958_n();
                this.y = pos.func_177956_o();
                this.z = pos.func_177952_p();
                this.pokeName = name;
            }

            public void fromBytes(ByteBuf buf) {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.x = tag.func_74762_e("pos_x");
                this.y = tag.func_74762_e("pos_y");
                this.z = tag.func_74762_e("pos_z");
                this.pokeName = tag.func_74779_i("poke_name");
            }

            public void toBytes(ByteBuf buf) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("pos_x", this.x);
                tag.func_74768_a("pos_y", this.y);
                tag.func_74768_a("pos_z", this.z);
                tag.func_74778_a("poke_name", this.pokeName);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * The position is client-supplied, so it is checked against the sender's distance
             * before anything changes.
             */
            public IMessage onMessage(SetPokeFixedState message, MessageContext ctx) {
                ctx.getServerHandler().field_147369_b.func_184102_h().func_152344_a(() -> {
                    World world = ctx.getServerHandler().field_147369_b.func_71121_q();
                    BlockPos pos = new BlockPos(message.x, message.y, message.z);
                    // Measures from the block's centre, offset by 0.5 on each axis; above 64.0 the
                    // lambda returns without changing the block or its tile entity.
                    if (ctx.getServerHandler().field_147369_b.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D) return;
                    IBlockState state = world.func_180495_p(pos);

                    // Only a block that is an Objects.PokeFixed gets its ENABLED property set to
                    // true.
                    if (state.func_177230_c() instanceof Objects.PokeFixed) {
                        world.func_180501_a(pos, state.func_177226_a(Objects.PokeFixed.ENABLED, true), 3);
                    }

                    // The name is stored only if the tile entity at that position is a
                    // TileEntityPokeFixed; this check is separate from the block check above.
                    TileEntity te = world.func_175625_s(pos);
                    if (te instanceof Objects.PokeFixed.TileEntityPokeFixed) {
                        ((Objects.PokeFixed.TileEntityPokeFixed) te).setSelectedPokeName(message.pokeName);
                    }
                });
                return null;
            }
        }

    }

    /**
     * Messages the server sends to a client; their handlers write into Data.Client or the current
     * screen.
     */
    protected static class Client {
        
        /**
         * Reply to the server's callRandomData request, carrying the world settings to the client.
         */
        public static class callRandomData implements IMessageHandler<callRandomData, IMessage>, IMessage {
            int pre_pokemon, pre_mob, pre_rocket, pre_chest, pre_legend, pre_beast, pre_monschest, pre_back_case, pre_battery, pre_circuits, pre_front_case, pre_monitor, hack_broken_chance, 
            hack_success_chance, hack_enderchest_chance, hack_max_money;
            boolean can_hack;

            public callRandomData() {}

            /**
             * Argument order puts the part weights before the hack values, the order
             * Server.callRandomData uses when it builds this reply.
             */
            public callRandomData(int pre_pokemon, int pre_mob, int pre_rocket, int pre_chest, int pre_legend, int pre_beast, int pre_monschest, boolean can_hack, int pre_back_case,
            int pre_battery, int pre_circuits, int pre_front_case, int pre_monitor, int hack_broken_chance, int hack_success_chance, int hack_enderchest_chance, int hack_max_money) {
                this.pre_pokemon = pre_pokemon;
                this.pre_mob = pre_mob;
                this.pre_rocket = pre_rocket;
                this.pre_chest = pre_chest;
                this.pre_legend = pre_legend;
                this.pre_beast = pre_beast;
                this.pre_monschest = pre_monschest;
                this.can_hack = can_hack;
                this.pre_back_case = pre_back_case;
                this.pre_battery = pre_battery;
                this.pre_circuits = pre_circuits;
                this.pre_front_case = pre_front_case;
                this.pre_monitor = pre_monitor;
                this.hack_broken_chance = hack_broken_chance;
                this.hack_success_chance = hack_success_chance;
                this.hack_enderchest_chance = hack_enderchest_chance;
                this.hack_max_money = hack_max_money;
            }

            public void fromBytes(ByteBuf buf)
            {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.pre_pokemon = tag.func_74762_e("pre_pokemon");
                this.pre_mob = tag.func_74762_e("pre_mob");
                this.pre_rocket = tag.func_74762_e("pre_rocket");
                this.pre_chest = tag.func_74762_e("pre_chest");
                this.pre_legend = tag.func_74762_e("pre_legend");
                this.pre_beast = tag.func_74762_e("pre_beast");
                this.pre_monschest = tag.func_74762_e("pre_monschest");
                this.can_hack = tag.func_74767_n("can_hack");
                this.pre_back_case = tag.func_74762_e("pre_back_case");
                this.pre_battery = tag.func_74762_e("pre_battery");
                this.pre_circuits = tag.func_74762_e("pre_circuits");
                this.pre_front_case = tag.func_74762_e("pre_front_case");
                this.pre_monitor = tag.func_74762_e("pre_monitor");
                this.hack_broken_chance = tag.func_74762_e("hack_broken_chance");
                this.hack_success_chance = tag.func_74762_e("hack_success_chance");
                this.hack_enderchest_chance = tag.func_74762_e("hack_enderchest_chance");
                this.hack_max_money = tag.func_74762_e("hack_max_money");
            }

            public void toBytes(ByteBuf buf)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("pre_pokemon", this.pre_pokemon);
                tag.func_74768_a("pre_mob", this.pre_mob);
                tag.func_74768_a("pre_rocket", this.pre_rocket);
                tag.func_74768_a("pre_chest", this.pre_chest);
                tag.func_74768_a("pre_legend", this.pre_legend);
                tag.func_74768_a("pre_beast", this.pre_beast);
                tag.func_74768_a("pre_monschest", this.pre_monschest);
                tag.func_74757_a("can_hack", this.can_hack);
                tag.func_74768_a("pre_back_case", this.pre_back_case);
                tag.func_74768_a("pre_battery", this.pre_battery);
                tag.func_74768_a("pre_circuits", this.pre_circuits);
                tag.func_74768_a("pre_front_case", this.pre_front_case);
                tag.func_74768_a("pre_monitor", this.pre_monitor);
                tag.func_74768_a("hack_broken_chance", this.hack_broken_chance);
                tag.func_74768_a("hack_success_chance", this.hack_success_chance);
                tag.func_74768_a("hack_enderchest_chance", this.hack_enderchest_chance);
                tag.func_74768_a("hack_max_money", this.hack_max_money);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Copies every field into the static Data.Client.World fields inside a lambda given to
             * Minecraft's func_152344_a instead of writing them on the network thread.
             */
            public IMessage onMessage(callRandomData message, MessageContext ctx)
            {
                Minecraft.func_71410_x().func_152344_a(() -> {
                    Data.Client.World.pre_pokemon = message.pre_pokemon;
                    Data.Client.World.pre_mob = message.pre_mob;
                    Data.Client.World.pre_rocket = message.pre_rocket;
                    Data.Client.World.pre_chest = message.pre_chest;
                    Data.Client.World.pre_legend = message.pre_legend;
                    Data.Client.World.pre_beast = message.pre_beast;
                    Data.Client.World.pre_monschest = message.pre_monschest;
                    Data.Client.World.can_hack = message.can_hack;
                    Data.Client.World.pre_back_case = message.pre_back_case;
                    Data.Client.World.pre_battery = message.pre_battery;
                    Data.Client.World.pre_circuits = message.pre_circuits;
                    Data.Client.World.pre_front_case = message.pre_front_case;
                    Data.Client.World.pre_monitor = message.pre_monitor;
                    Data.Client.World.hack_broken_chance = message.hack_broken_chance;
                    Data.Client.World.hack_success_chance = message.hack_success_chance;
                    Data.Client.World.hack_enderchest_chance = message.hack_enderchest_chance;
                    Data.Client.World.hack_max_money = message.hack_max_money;
                });
                return null;
            }
        }

        /**
         * Reply carrying the player's wallet (money) and bank balances.
         */
        public static class updateBank implements IMessageHandler<updateBank, IMessage>, IMessage {
            
            int money, bank;

            public updateBank() {}

            public updateBank(int money, int bank) {
                this.money = money;
                this.bank = bank;
            }

            public void fromBytes(ByteBuf buf) {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.money = tag.func_74762_e("money");
                this.bank = tag.func_74762_e("bank");
            }

            public void toBytes(ByteBuf buf) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("money", this.money);
                tag.func_74768_a("bank", this.bank);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Stores both values through Data.Client.Player, replacing what the client held
             * before.
             */
            public IMessage onMessage(updateBank message, MessageContext ctx) {
                Minecraft.func_71410_x().func_152344_a(() -> {
                    Data.Client.Player.setWallet(message.money);
                    Data.Client.Player.setBank(message.bank);
                });
                return null;
            }
        }

        /**
         * Reply to GetHack: success, broken state, the amount reported and the attempt number
         * echoed from the request.
         */
        public static class GetHackResponse implements IMessageHandler<GetHackResponse, IMessage>, IMessage {
            boolean succ, isBroken;
            int money, attempt;

            public GetHackResponse() {}

            public GetHackResponse(boolean succ, boolean isBroken, int money, int attempt) {
                this.succ = succ;
                this.isBroken = isBroken;
                this.money = money;
                this.attempt = attempt;
            }

            public void fromBytes(ByteBuf buf) {
                NBTTagCompound tag = ByteBufUtils.readTag(buf);
                this.succ = tag.func_74767_n("succ");
                this.isBroken = tag.func_74767_n("broken");
                this.money = tag.func_74762_e("money");
                this.attempt = tag.func_74762_e("attempt");
            }

            public void toBytes(ByteBuf buf) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74757_a("succ", succ);
                tag.func_74757_a("broken", isBroken);
                tag.func_74768_a("money", money);
                tag.func_74768_a("attempt", attempt);
                ByteBufUtils.writeTag(buf, tag);
            }

            /**
             * Hands the result to the open hack screen if there is one.
             */
            public IMessage onMessage(GetHackResponse message, MessageContext ctx) {
                Minecraft.func_71410_x().func_152344_a(() -> {
                    // When the current screen in field_71462_r is not a Display.UI.Screen.Hack,
                    // the response is dropped without effect.
                    if (Minecraft.func_71410_x().field_71462_r instanceof Display.UI.Screen.Hack) {
                        Display.UI.Screen.Hack gui = (Display.UI.Screen.Hack) Minecraft.func_71410_x().field_71462_r;
                        gui.handleResponse(message.succ, message.isBroken, message.money, message.attempt);
                    }
                });
                return null;
            }
        }
    }

}
