/*
 * Registers the inventory models for BrasaRel's blocks and items, a chest renderer for one tile
 * entity and renderer factories for three entity classes, and defines the creative tab, the
 * IGuiHandler and every screen, container and custom button used on the client. Most screens
 * follow one pattern: func_73866_w_ rebuilds field_146292_n and any text fields, func_73863_a
 * binds a texture, draws a 250×250 background near the centre and then text, and func_146284_a
 * reacts to a button id by sending a Network.Server message and passing a new screen or null to
 * func_147108_a. The phone screen leads to the Bank, Hack and Trading screens, and Bank hands
 * itself to its deposit, withdraw and transfer screens so they can return to it. Balances and
 * settings are read from Data.Client on each draw, while changes to them are sent to the server as
 * messages. PokeOptions turns the Data.Client.World settings into percentage sliders and one
 * switch and sends them back through saveRandomData.
 */
package brasarel;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntityChestRenderer;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Client-side rendering and screens: model and renderer registration in Renders, and every
 * BrasaRel screen, container and custom button in UI.
 */
public class Display
{
    /**
     * Object binds inventory models for ten blocks and six items and attaches
     * TileEntityChestRenderer to TileMonsterBlock; Character attaches renderer factories to
     * Musashi, Kojiro and Characters.MonsterBox.
     */
    protected static class Renders
    {
        protected static void Object()
        {
            // Every call depends on the name-slicing rule in render below, so each block and item
            // listed here needs a key of at least five characters whose remainder names its model
            // in the brasarel namespace.
            render(Objects.Blocks.blockrandmon);
            render(Objects.Blocks.blockbackcase);
            render(Objects.Blocks.blockbattery);
            render(Objects.Blocks.blockcircuits);
            render(Objects.Blocks.blockfrontcase);
            render(Objects.Blocks.blockmonitor);
            render(Objects.Blocks.monsterbox);
            render(Objects.Blocks.legendrand);
            render(Objects.Blocks.beastrand);
            render(Objects.Blocks.pokefixed);

            render(Objects.Items.pokephone);
            render(Objects.Items.back_case);
            render(Objects.Items.battery);
            render(Objects.Items.circuits);
            render(Objects.Items.front_case);
            render(Objects.Items.monitor);
            // TileMonsterBlock tile entities are drawn by the stock TileEntityChestRenderer rather
            // than by a renderer of their own.
            ClientRegistry.bindTileEntitySpecialRenderer(Objects.MonsterBox.TileMonsterBlock.class, new TileEntityChestRenderer());
        }
        protected static void Character()
        {
            // Musashi and Kojiro share the same biped setup and differ only in the texture path
            // that func_110775_a returns; each factory builds a new renderer for the RenderManager
            // it is given.
            RenderingRegistry.registerEntityRenderingHandler(Characters.Musashi.class, new IRenderFactory<Characters.Musashi>()
            {
                @Override
                public RenderBiped<Characters.Musashi> createRenderFor(RenderManager manager)
                {
                    return new RenderBiped<Characters.Musashi>(manager, new ModelBiped(), 1F)
                    {
                        @Override
                        protected ResourceLocation func_110775_a(Characters.Musashi entity)
                        {
                            return new ResourceLocation("brasarel", "textures/entity/musashi.png");
                        }
                    };
                }
            });
            RenderingRegistry.registerEntityRenderingHandler(Characters.Kojiro.class, new IRenderFactory<Characters.Kojiro>()
            {
                @Override
                public RenderBiped<Characters.Kojiro> createRenderFor(RenderManager manager)
                {
                    return new RenderBiped<Characters.Kojiro>(manager, new ModelBiped(), 1F)
                    {
                        @Override
                        protected ResourceLocation func_110775_a(Characters.Kojiro entity)
                        {
                            return new ResourceLocation("brasarel", "textures/entity/kojiro.png");
                        }
                    };
                }
            });
            // Built on ModelSlime(16) with 0.25F, but the func_76986_a override below replaces the
            // drawing and never calls super, so the model itself is not drawn by that override.
            RenderingRegistry.registerEntityRenderingHandler(Characters.MonsterBox.class, new IRenderFactory<Characters.MonsterBox>()
            {
                @Override
                public RenderLiving<Characters.MonsterBox> createRenderFor(RenderManager manager)
                {
                    return new RenderLiving<Characters.MonsterBox>(manager, new ModelSlime(16), 0.25F)
                    {
                        @Override
                        protected ResourceLocation func_110775_a(Characters.MonsterBox entity)
                        {
                            // No texture is supplied; the override below draws an item stack in
                            // place of the model.
                            return null;
                        }

                        @Override
                        public void func_76986_a(Characters.MonsterBox entity, double x, double y, double z, float entityYaw, float partialTicks)
                        {
                            // The first and last matrix calls bracket the draw, so the 0.5 lift
                            // above the entity and the turn by -field_70177_z about the (0, 1, 0)
                            // axis apply only to this one ItemStack of Blocks.field_150486_ae.
                            GlStateManager.func_179094_E();
                            GlStateManager.func_179137_b(x, y + 0.5, z);
                            GlStateManager.func_179114_b(-entity.field_70177_z, 0.0F, 1.0F, 0.0F);
                            Minecraft.func_71410_x().func_175599_af().func_181564_a(new ItemStack(Blocks.field_150486_ae), ItemCameraTransforms.TransformType.NONE);
                            GlStateManager.func_179121_F();
                        }
                    };
                }
            });
        }

        protected static void render(Block block)
        {
            // Builds brasarel:<name>#inventory for metadata 0 only. The name is the block's key
            // string minus its first five characters, so a 13-character key gives an 8-character
            // model name. A key shorter than five characters throws
            // StringIndexOutOfBoundsException.
            ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation(new ResourceLocation("brasarel", block.func_149739_a().substring(5)), "inventory"));
        }

        /**
         * Same rule as the Block overload: the key from func_77658_a loses its first five
         * characters and only metadata 0 gets a model, so a short key throws
         * StringIndexOutOfBoundsException here too.
         */
        protected static void render(Item item)
        {
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(new ResourceLocation("brasarel", item.func_77658_a().substring(5)), "inventory"));
        }
    }
    /**
     * Holds the creative tab, the GUI handler with all of its screens and containers, and the
     * custom button types those screens use.
     */
    protected static class UI
    {
        /**
         * Creative tab registered under the key luckytab; func_78016_d builds a new blockrandmon
         * stack on every call rather than caching one.
         */
        protected static final CreativeTabs luckytab = new CreativeTabs("luckytab")
        {
            public ItemStack func_78016_d()
            {
                return new ItemStack(Objects.Blocks.blockrandmon);
            }
        };

        /**
         * The client and server sides are matched by id. Id 1 exists only on the client (the
         * server returns null for it), ids 2 and 3 pair a client screen with a server container
         * built from the same source, and any other id gives null on both sides.
         */
        protected static class Screen implements IGuiHandler
        {
            @Override
            public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
            {
                // Nested ternaries pick by id. For 2 the lower inventory comes from
                // Data.Client.World.getRandomItems; for 3 the tile entity at (x, y, z) is cast to
                // TileEntityPokeFixed, which throws ClassCastException if a tile of another type
                // sits there.
                return id == 1 ? new GuiPokePhone() : id == 2 ? new RandomChestGuiScreen(player.field_71071_by, Data.Client.World.getRandomItems(world)) : id == 3 ? new GuiFixed((Objects.PokeFixed.TileEntityPokeFixed)world.func_175625_s(new BlockPos(x,y,z))) : null;
            }

            @Override
            public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
            {
                // Server counterpart of the above: id 2 reads the item list from Data.Server.World
                // and needs the world to be a WorldServer for the cast; id 3 passes the same tile
                // to ContainerFixed, which does not keep it.
                return id == 2 ? new RandomChestContainer(player.field_71071_by, Data.Server.World.getRandomItems((WorldServer)world), player) : id == 3 ? new ContainerFixed((Objects.PokeFixed.TileEntityPokeFixed)world.func_175625_s(new BlockPos(x,y,z))) : null;
            }

            /**
             * Phone home screen: six image buttons in three rows of two plus one button at the
             * bottom, each id routed in func_146284_a either to a server message or to another
             * screen.
             */
            public class GuiPokePhone extends GuiScreen
            {
                public GuiPokePhone()
                {
                    // A callRandomData request goes out every time a phone screen is constructed,
                    // before any of its buttons can be pressed.
                    Network.sendToServer(new Network.Server.callRandomData());
                }

                @Override
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    // The texture is bound before func_146276_q_ and the background blit;
                    // super.func_73863_a runs last so the PhoneApp buttons end up on top of the
                    // text.
                    field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("brasarel", "textures/gui/pokephone.png"));
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    func_146276_q_();
                    // Background is 250×250 from the texture origin, placed at half-width minus
                    // 130 and half-height minus 130; on a 400×300 window that puts its corner at
                    // (70, 20).
                    func_73729_b(field_146294_l / 2 - 130, field_146295_m / 2 - 130, 0, 0, 250, 250);
                    // Labels sit in two columns and three rows at -40, 0 and +40 from the vertical
                    // centre; each row's y equals the bottom edge of the 20-high button above it,
                    // e.g. -60 + 20 = -40 for the first row.
                    field_146289_q.func_78276_b("Poke", field_146294_l / 2 - 36, field_146295_m / 2 - 40, 0xFFFFFF);
                    field_146289_q.func_78276_b("Ender", field_146294_l / 2 + 5, field_146295_m / 2 - 40, 0xFFFFFF);
                    field_146289_q.func_78276_b("Banks", field_146294_l / 2 - 36, field_146295_m / 2, 0xFFFFFF);
                    field_146289_q.func_78276_b("BHack", field_146294_l / 2 + 5, field_146295_m / 2, 0xFFFFFF);
                    field_146289_q.func_78276_b("ReT", field_146294_l / 2 - 32, field_146295_m / 2 + 40, 0xFFFFFF);
                    field_146289_q.func_78276_b("Heal", field_146294_l / 2 + 8, field_146295_m / 2 + 40, 0xFFFFFF);
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                }

                @Override
                public void func_73866_w_()
                {
                    // Clearing first keeps buttons from doubling when func_73866_w_ runs again on
                    // the same screen.
                    field_146292_n.clear();
                    // Ids must match the cases in func_146284_a: 0 is the bottom button and 1 to 6
                    // fill the grid; the last argument is the texture file name under
                    // textures/gui.
                    field_146292_n.add(new Button.PhoneApp(0, field_146294_l / 2 - 14, field_146295_m / 2 + 65, 18, 20, "iphbutton"));
                    field_146292_n.add(new Button.PhoneApp(1, field_146294_l / 2 - 33, field_146295_m / 2 - 60, 18, 20, "pokebutton"));
                    field_146292_n.add(new Button.PhoneApp(2, field_146294_l / 2 + 9, field_146295_m / 2 - 60, 18, 20, "enderbutton"));
                    field_146292_n.add(new Button.PhoneApp(3, field_146294_l / 2 - 33, field_146295_m / 2 - 20, 18, 20, "bankbutton"));
                    field_146292_n.add(new Button.PhoneApp(4, field_146294_l / 2 + 9, field_146295_m / 2 - 20, 18, 20, "hackbutton"));
                    field_146292_n.add(new Button.PhoneApp(5, field_146294_l / 2 - 33, field_146295_m / 2 + 20, 18, 20, "tradingbutton"));
                    field_146292_n.add(new Button.PhoneApp(6, field_146294_l / 2 + 9, field_146295_m / 2 + 20, 18, 20, "healbutton"));
                    super.func_73866_w_();
                }

                @Override
                protected void func_146284_a(GuiButton button) throws IOException
                {
                    // Each id has its own switch, so a press runs only its matching case. Ids 0
                    // and 6 both pass null to func_147108_a and then call func_71381_h.
                    switch(button.field_146127_k)
                    {
                        case 0:
                            field_146297_k.func_147108_a(null);
                            field_146297_k.func_71381_h();
                    }
                    switch (button.field_146127_k)
                    {
                        case 1:
                            Network.sendToServer(new Network.Server.GetPC());
                    }
                    switch (button.field_146127_k)
                    {
                        case 2:
                            Network.sendToServer(new Network.Server.GetEnder());
                    }
                    switch (button.field_146127_k)
                    {
                        case 3:
                            field_146297_k.func_147108_a(new Bank());
                    }
                    switch (button.field_146127_k)
                    {
                        case 4:
                            // Button 4 does nothing unless Data.Client.World.can_hack is true;
                            // PokeOptions edits that flag through its switch row.
                            if(Data.Client.World.can_hack)
                            {
                                field_146297_k.func_147108_a(new Hack());
                            }
                    }
                    switch (button.field_146127_k)
                    {
                        case 5:
                            field_146297_k.func_147108_a(new Trading());
                    }
                    switch (button.field_146127_k)
                    {
                        case 6:
                            // Heal sends GetHeal first and then leaves the phone the same way
                            // button 0 does.
                            Network.sendToServer(new Network.Server.GetHeal());
                            field_146297_k.func_147108_a(null);
                            field_146297_k.func_71381_h();
                    }
                    super.func_146284_a(button);
                }

                public boolean func_73868_f()
                {
                    return false;
                }
            }

            /**
             * Banking menu: shows wallet and bank amounts from Data.Client.Player on every draw,
             * requests updateBank whenever its buttons are rebuilt, and opens the three
             * sub-screens, each of which keeps this Bank so it can return to it.
             */
            protected static class Bank extends GuiScreen
            {
                @Override
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("brasarel", "textures/gui/bank.png"));
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    func_146276_q_();
                    func_73729_b(field_146294_l / 2 - 130, field_146295_m / 2 - 130, 0, 0, 250, 250);
                    field_146289_q.func_78276_b("Banking App", field_146294_l / 2 - 32, field_146295_m / 2 - 88, 0);
                    // The #,###.## pattern groups thousands and prints up to two fractional digits
                    // only when present, so 1234567 shows as 1,234,567 and 12.5 as 12.5; the
                    // separator characters follow the default locale.
                    field_146289_q.func_78276_b("Wallet : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getWallet()), field_146294_l / 2 - 80, field_146295_m / 2 - 72, 0xFFFF00);
                    field_146289_q.func_78276_b("Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), field_146294_l / 2 - 80, field_146295_m / 2 - 50, 0xFFFF00);
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                }

                @Override
                public void func_73866_w_()
                {
                    // Requested on each run of func_73866_w_, ahead of rebuilding the buttons.
                    Network.sendToServer(new Network.Server.updateBank());
                    field_146292_n.clear();
                    // Three 50-wide buttons at -85, -25 and +35 from the centre, leaving 10 px
                    // between them; their ids 0 to 2 are the cases handled in func_146284_a.
                    field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 85, field_146295_m / 2 - 30, 50, 20, "Deposit"));
                    field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 25, field_146295_m / 2 - 30, 50, 20, "Withdraw"));
                    field_146292_n.add(new GuiButton(2, field_146294_l / 2 + 35, field_146295_m / 2 - 30, 50, 20, "Transfer"));
                    super.func_73866_w_();
                }

                @Override
                protected void func_146284_a(GuiButton button) throws IOException
                {
                    // Each sub-screen receives this instance so its Back and confirm actions can
                    // pass it to func_147108_a again.
                    switch(button.field_146127_k)
                    {
                        case 0:
                            field_146297_k.func_147108_a(new GuiDeposit(this));
                    }
                    switch(button.field_146127_k)
                    {
                        case 1:
                            field_146297_k.func_147108_a(new GuiWithdraw(this));
                    }
                    switch(button.field_146127_k)
                    {
                        case 2:
                            field_146297_k.func_147108_a(new GuiTransfer(this));
                    }
                    super.func_146284_a(button);
                }

                public boolean func_73868_f()
                {
                    return false;
                }
            }

            /**
             * Three-attempt prompt: each Enter press raises num, sends the text of the matching
             * field together with that attempt number, and handleResponse later fills the status
             * line for attempts 1 and 2 or closes the screen. The second and third input rows are
             * drawn only once num has passed them.
             */
            protected static class Hack extends GuiScreen
            {
                /**
                 * notify1 and notify2 hold the verdict text for attempts 1 and 2; color1 and
                 * color2 choose green when true and red when false in func_73863_a.
                 */
                String notify1 = "";
                String notify2 = "";
                boolean color1;
                boolean color2;
                GuiTextField input1;
                GuiTextField input2;
                GuiTextField input3;
                /**
                 * num counts Enter presses; it selects which field gets focus, which rows are
                 * drawn and which field's text is sent.
                 */
                int num = 0;
                public Hack()
                {

                }

                /**
                 * Example: (true, false, 500, 1) sets notify1 to Success 500 Pokedollars in green
                 * and keeps the screen open; (false, true, 0, 2) writes Failed to notify2 and then
                 * closes because isBroken is set. For attempt 3 or higher only the close runs, so
                 * that result text is never stored.
                 */
                public void handleResponse(boolean succ, boolean isBroken, int money, int attempt)
                {
                    if(attempt == 1)
                    {
                        notify1 = succ ? ("Success " + money + " Pokedollars") : "Failed";
                        color1 = succ;
                    }
                    else if(attempt == 2)
                    {
                        notify2 = succ ? ("Success " + money + " Pokedollars") : "Failed";
                        color2 = succ;
                    }
                    if(attempt >= 3 || isBroken)
                    {
                        field_146297_k.func_147108_a(null);
                        field_146297_k.func_71381_h();
                    }
                }
                @Override
                public void func_73876_c()
                {
                    // func_146178_a runs for all three fields on every call; focus is then set on
                    // the field whose index equals num, so 0 focuses input1, 1 input2 and 2
                    // input3, while num 3 or higher focuses none here.
                    input1.func_146178_a();
                    input2.func_146178_a();
                    input3.func_146178_a();
                    if(num == 0)
                    {
                        input1.func_146195_b(true);
                    }
                    if(num == 1)
                    {
                        input2.func_146195_b(true);
                    }
                    if(num == 2)
                    {
                        input3.func_146195_b(true);
                    }
                }

                @Override
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("brasarel", "textures/gui/guiHacking.png"));
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    func_146276_q_();
                    func_73729_b(field_146294_l / 2 - 130, field_146295_m / 2 - 130, 0, 0, 250, 250);
                    field_146289_q.func_78276_b("Random Hack Bank or Ender Chest", field_146294_l / 2 - 86, field_146295_m / 2 - 88, 0);
                    // The trailing underscore blinks: currentTimeMillis() / 500 is even for 500 ms
                    // and odd for the next 500, so at 1000 ms it shows and at 1500 ms it is
                    // hidden, and it only appears while the field reports func_146206_l().
                    field_146289_q.func_78276_b("You need hack who >" + input1.func_146179_b() + (input1.func_146206_l() ? (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "") : ""), field_146294_l / 2 - 90, field_146295_m / 2 - 60, 0x00FF00);
                    // The second row appears after the first Enter (num 1) and the third after the
                    // second; each shows the previous attempt's notify text above the next input.
                    if(num > 0)
                    {
                        field_146289_q.func_78276_b("System >" + notify1, field_146294_l / 2 - 90, field_146295_m / 2 - 50, color1 ? 0x00FF00 : 0xFF0000);
                        field_146289_q.func_78276_b("System >" + input2.func_146179_b() + (input2.func_146206_l() ? (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "") : ""), field_146294_l / 2 - 90, field_146295_m / 2 - 40, 0x00FF00);
                    }
                    if(num > 1)
                    {
                        field_146289_q.func_78276_b("System >" + notify2, field_146294_l / 2 - 90, field_146295_m / 2 - 30, color2 ? 0x00FF00 : 0xFF0000);
                        field_146289_q.func_78276_b("System >" + input3.func_146179_b() + (input3.func_146206_l() ? (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "") : ""), field_146294_l / 2 - 90, field_146295_m / 2 - 20, 0x00FF00);
                    }
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                }

                @Override
                public void func_73866_w_()
                {
                    field_146292_n.clear();
                    // The single Enter button has id 0, the only case func_146284_a handles. The
                    // text fields are recreated here, so their text is lost if func_73866_w_ runs
                    // again, while num keeps its count.
                    field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 70, field_146295_m / 2 + 9, 140, 20, "Enter"));
                    input1 = new GuiTextField(0, this.field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 65, 45, 20);
                    input2 = new GuiTextField(1, this.field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 45, 45, 20);
                    input3 = new GuiTextField(3, this.field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 25, 45, 20);
                    super.func_73866_w_();
                }

                @Override
                protected void func_146284_a(GuiButton button) throws IOException
                {
                    switch(button.field_146127_k)
                    {
                        case 0:
                            // num is raised before the text is chosen, so the first press sends
                            // input1 with attempt 1. A fourth press, if the screen is still open,
                            // sends an empty name with attempt 4.
                            num++;
                            String name = num == 1 ? input1.func_146179_b() : (num ==2) ? input2.func_146179_b() : num == 3 ? input3.func_146179_b() : "";
                            Network.sendToServer(new Network.Server.GetHack(name, num));
                    }
                    super.func_146284_a(button);
                }

                @Override
                protected void func_73869_a(char typedChar, int keyCode) throws IOException
                {
                    // super runs first; then every key goes to all three fields and each field
                    // decides from its own state whether to take it.
                    super.func_73869_a(typedChar, keyCode);
                    input1.func_146201_a(typedChar, keyCode);
                    input2.func_146201_a(typedChar, keyCode);
                    input3.func_146201_a(typedChar, keyCode);
                }

                @Override
                protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
                {
                    super.func_73864_a(mouseX, mouseY, mouseButton);
                    input1.func_146192_a(mouseX, mouseY, mouseButton);
                    input2.func_146192_a(mouseX, mouseY, mouseButton);
                    input3.func_146192_a(mouseX, mouseY, mouseButton);
                }

                public boolean func_73868_f()
                {
                    return false;
                }
            }

            /**
             * Coordinate entry for a remote trade: three numeric fields, keyCode 15 to move
             * between them, and one button that tests the position with Process.checkMachine on
             * the client world before sending GetTrade.
             */
            protected static class Trading extends GuiScreen
            {
                GuiTextField inputX;
                GuiTextField inputY;
                GuiTextField inputZ;
                @Override
                public void func_73876_c()
                {
                    inputX.func_146178_a();
                    inputY.func_146178_a();
                    inputZ.func_146178_a();
                }
                @Override
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("brasarel", "textures/gui/poketrading.png"));
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    func_146276_q_();
                    func_73729_b(field_146294_l / 2 - 130, field_146295_m / 2 - 130, 0, 0, 250, 250);
                    field_146289_q.func_78276_b("Remote Trading", field_146294_l / 2 - 37, field_146295_m / 2 - 88, 0);
                    field_146289_q.func_78276_b("Pos X", field_146294_l / 2 - 70, field_146295_m / 2 - 65, 0);
                    field_146289_q.func_78276_b("Pos Y", field_146294_l / 2 - 10, field_146295_m / 2 - 65, 0);
                    field_146289_q.func_78276_b("Pos Z", field_146294_l / 2 + 50, field_146295_m / 2 - 65, 0);
                    inputX.func_146194_f();
                    inputY.func_146194_f();
                    inputZ.func_146194_f();
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                }

                @Override
                public void func_73866_w_()
                {
                    field_146292_n.clear();
                    field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 70, field_146295_m / 2, 140, 20, "Remote Machine"));
                    // All three fields share id 0 and sit 60 px apart at -80, -20 and +40 from the
                    // centre; unlike the bank screens, func_73863_a draws them with func_146194_f.
                    inputX = new GuiTextField(0, field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 55, 45, 20);
                    inputY = new GuiTextField(0, field_146289_q, field_146294_l / 2 - 20, field_146295_m / 2 - 55, 45, 20);
                    inputZ = new GuiTextField(0, field_146289_q, field_146294_l / 2 + 40, field_146295_m / 2 - 55, 45, 20);
                    // Only inputX starts focused; keyCode 15 in func_73869_a moves focus X to Y to
                    // Z and back to X.
                    inputX.func_146195_b(true);
                    super.func_73866_w_();
                }

                @Override
                protected void func_146284_a(GuiButton button) throws IOException
                {
                    switch(button.field_146127_k)
                    {
                        case 0:
                            try
                            {
                                // Each field is parsed once for the check and again for the
                                // message. Any empty, non-integer or out-of-range field throws
                                // NumberFormatException before anything is sent, e.g. X 12, Y
                                // empty, Z 5, and the catch leaves the screen and shows Use number
                                // only.
                                if(Process.checkMachine(field_146297_k.field_71441_e, new BlockPos(Integer.parseInt(inputX.func_146179_b()), Integer.parseInt(inputY.func_146179_b()), Integer.parseInt(inputZ.func_146179_b()))))
                                {
                                    Network.sendToServer(new Network.Server.GetTrade(Integer.parseInt(inputX.func_146179_b()), Integer.parseInt(inputY.func_146179_b()), Integer.parseInt(inputZ.func_146179_b())));
                                }
                                else
                                {
                                    // When checkMachine returns false the screen is left and the
                                    // player gets a chat line instead of a trade request.
                                    field_146297_k.func_147108_a(null);
                                    field_146297_k.func_71381_h();
                                    field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Have not Trade Machine"));
                                }
                            }
                            catch (NumberFormatException e)
                            {
                                field_146297_k.func_147108_a(null);
                                field_146297_k.func_71381_h();
                                field_146297_k.field_71439_g.func_145747_a(new TextComponentString("Use number only"));
                            }
                    }
                    super.func_146284_a(button);
                }

                @Override
                protected void func_73869_a(char typedChar, int keyCode) throws IOException
                {
                    super.func_73869_a(typedChar, keyCode);
                    // keyCode 15 moves focus one field onward and does nothing if no field is
                    // focused. Other keys reach a field only if they are digits or keyCode 14, 12
                    // or 74, and then only the first focused field in X, Y, Z order receives them.
                    if(keyCode == 15)
                    {
                        if(inputX.func_146206_l())
                        {
                            inputX.func_146195_b(false);
                            inputY.func_146195_b(true);
                        }
                        else if(inputY.func_146206_l())
                        {
                            inputY.func_146195_b(false);
                            inputZ.func_146195_b(true);
                        }
                        else if(inputZ.func_146206_l())
                        {
                            inputZ.func_146195_b(false);
                            inputX.func_146195_b(true);
                        }
                    }
                    else if(Character.isDigit(typedChar) || keyCode == 14 || keyCode == 12 || keyCode == 74)
                    {
                        if(inputX.func_146206_l())
                            inputX.func_146201_a(typedChar, keyCode);
                        else if(inputY.func_146206_l())
                            inputY.func_146201_a(typedChar, keyCode);
                        else if(inputZ.func_146206_l())
                            inputZ.func_146201_a(typedChar, keyCode);

                    }
                }
                @Override
                protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
                {
                    super.func_73864_a(mouseX, mouseY, mouseButton);
                    inputX.func_146192_a(mouseX, mouseY, mouseButton);
                    inputY.func_146192_a(mouseX, mouseY, mouseButton);
                    inputZ.func_146192_a(mouseX, mouseY, mouseButton);
                }
                public boolean func_73868_f()
                {
                    return false;
                }
            }

            /**
             * Amount entry that moves wallet money to the bank: the field takes only digits and
             * keyCode 14, func_73876_c enables the Deposit button only for amounts above 0 and
             * within the wallet, and confirming sends deposit with the parsed text and returns to
             * screen.
             */
            protected static class GuiDeposit extends GuiScreen
            {
                GuiTextField input;
                GuiButton deposit;
                GuiScreen screen;

                /**
                 * screen is the screen returned to on Back and after Deposit.
                 */
                protected GuiDeposit(GuiScreen screen)
                {
                    this.screen = screen;
                }

                @Override
                public void func_73876_c()
                {
                    input.func_146178_a();
                    input.func_146195_b(true);
                    try
                    {
                        // Example: with a wallet of 300, the text 250 enables the button while 301
                        // or 0 disables it. If parsing throws, the empty catch leaves the enabled
                        // flag as it was, so unparseable text keeps the previous result.
                        deposit.field_146124_l = Data.Client.Player.getWallet() >= Integer.parseInt(input.func_146179_b()) && Integer.parseInt(input.func_146179_b()) > 0;
                    }
                    catch (Exception e){}
                }

                @Override
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    // The single-string form "brasarel:textures/..." is split at the colon into
                    // the same namespace and path used elsewhere.
                    field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("brasarel:textures/gui/bank.png"));
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    func_146276_q_();
                    func_73729_b(field_146294_l / 2 - 130, field_146295_m / 2 - 130, 0, 0, 250, 250);
                    field_146289_q.func_78276_b("Banking Deposit", field_146294_l / 2 - 36, field_146295_m / 2 - 88, 0);
                    // When the text is empty or above 2147483647, parsing fails and the field is
                    // rewritten to 0, so a field emptied with keyCode 14 reads 0 on the next draw.
                    int money = 0;
                    try
                    {
                        money = Integer.parseInt(input.func_146179_b());
                    }
                    catch (Exception ex)
                    {
                        input.func_146180_a("0");
                    }
                    field_146289_q.func_78276_b("Wallet : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getWallet()), field_146294_l / 2 - 80, field_146295_m / 2 - 72, 0xFFFF00);
                    // The amount turns red when it exceeds getWallet(); the underscore uses the
                    // same 500 ms blink as the Hack screen but without a focus check.
                    field_146289_q.func_78276_b("Deposit : " + new DecimalFormat("#,###.##").format(money) + (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : ""), field_146294_l / 2 - 80, field_146295_m / 2 - 50, money > Data.Client.Player.getWallet() ? 0xFF0000 : 0xFFFF00);
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                }

                @Override
                public void func_73866_w_()
                {
                    field_146292_n.clear();
                    field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 70, field_146295_m / 2 - 30, 65, 20, "< Back"));
                    field_146292_n.add(deposit = new GuiButton(1, field_146294_l / 2 + 10, field_146295_m / 2 - 30, 65, 20, "Deposit"));
                    input = new GuiTextField(0, this.field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 55, 45, 20);
                    super.func_73866_w_();
                }

                @Override
                protected void func_146284_a(GuiButton button)throws IOException
                {
                    // Back (0) and Deposit (1) both return to screen; Deposit first sends the
                    // parsed amount and does not compare it with the wallet itself, leaving that
                    // to the enabled flag set in func_73876_c.
                    switch(button.field_146127_k)
                    {
                        case 0:
                            field_146297_k.func_147108_a(screen);
                    }
                    switch(button.field_146127_k)
                    {
                        case 1:
                            Network.sendToServer(new Network.Server.deposit(Integer.parseInt(input.func_146179_b())));
                            field_146297_k.func_147108_a(screen);
                    }
                }

                @Override
                protected void func_73869_a(char typedChar, int keyCode) throws IOException
                {
                    super.func_73869_a(typedChar, keyCode);
                    // super sees every key first; only digits and keyCode 14 are passed on to the
                    // field.
                    if((typedChar >= '0' && typedChar <= '9') || keyCode == 14)
                    {
                        input.func_146201_a(typedChar, keyCode);
                    }
                }
                @Override
                protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
                {
                    super.func_73864_a(mouseX, mouseY, mouseButton);
                    input.func_146192_a(mouseX, mouseY, mouseButton);

                }

                public boolean func_73868_f()
                {
                    return false;
                }
            }
            /**
             * Counterpart of GuiDeposit against the bank balance: the Withdraw button is enabled
             * only for amounts above 0 and within getBank(), and confirming sends withdraw and
             * then returns to screen.
             */
            protected static class GuiWithdraw extends GuiScreen
            {
                GuiTextField input;
                GuiButton withdraw;
                GuiScreen screen;

                protected GuiWithdraw(GuiScreen screen)
                {
                    this.screen = screen;
                }

                @Override
                public void func_73876_c()
                {
                    input.func_146178_a();
                    input.func_146195_b(true);
                    try
                    {
                        // Example: with 1,000 in the bank, 1000 enables the button and 1001
                        // disables it; a failed parse leaves the flag unchanged.
                        withdraw.field_146124_l = Data.Client.Player.getBank() >= Integer.parseInt(input.func_146179_b()) && Integer.parseInt(input.func_146179_b()) > 0;
                    }
                    catch (Exception e){}
                }

                @Override
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("brasarel:textures/gui/bank.png"));
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    func_146276_q_();
                    func_73729_b(field_146294_l / 2 - 130, field_146295_m / 2 - 130, 0, 0, 250, 250);
                    field_146289_q.func_78276_b("Banking Withdraw", field_146294_l / 2 - 40, field_146295_m / 2 - 88, 0);
                    // Same reset-to-0 on a failed parse as the deposit screen; the amount is drawn
                    // red when it exceeds getBank().
                    int money = 0;
                    try
                    {
                        money = Integer.parseInt(input.func_146179_b());
                    }
                    catch (Exception ex)
                    {
                        input.func_146180_a("0");
                    }
                    field_146289_q.func_78276_b("Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), field_146294_l / 2 - 80, field_146295_m / 2 - 72, 0xFFFF00);
                    field_146289_q.func_78276_b("Withdraw : " + new DecimalFormat("#,###.##").format(money) + (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : ""), field_146294_l / 2 - 80, field_146295_m / 2 - 50, money > Data.Client.Player.getBank() ? 0xFF0000 : 0xFFFF00);
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                }

                @Override
                public void func_73866_w_()
                {
                    field_146292_n.clear();
                    field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 70, field_146295_m / 2 - 30, 65, 20, "< Back"));
                    field_146292_n.add(withdraw = new GuiButton(1, field_146294_l / 2 + 10, field_146295_m / 2 - 30, 65, 20, "Withdraw"));
                    input = new GuiTextField(0, this.field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 55, 45, 20);
                    super.func_73866_w_();
                }

                @Override
                protected void func_146284_a(GuiButton button)throws IOException
                {
                    switch(button.field_146127_k)
                    {
                        case 0:
                            field_146297_k.func_147108_a(screen);
                    }
                    switch(button.field_146127_k)
                    {
                        case 1:
                            Network.sendToServer(new Network.Server.withdraw(Integer.parseInt(input.func_146179_b())));
                            field_146297_k.func_147108_a(screen);
                    }
                }

                @Override
                protected void func_73869_a(char typedChar, int keyCode) throws IOException
                {
                    super.func_73869_a(typedChar, keyCode);
                    if((typedChar >= '0' && typedChar <= '9') || keyCode == 14)
                    {
                        input.func_146201_a(typedChar, keyCode);
                    }
                }
                @Override
                protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
                {
                    super.func_73864_a(mouseX, mouseY, mouseButton);
                    input.func_146192_a(mouseX, mouseY, mouseButton);

                }

                public boolean func_73868_f()
                {
                    return false;
                }
            }

            /**
             * Two-step transfer: num 0 edits the recipient name and num 1 the amount, while the
             * second button reads Next > and then Pay. Pay sends transfer with the name and the
             * parsed amount and returns to screen.
             */
            protected static class GuiTransfer extends GuiScreen
            {
                GuiTextField name;
                GuiTextField money;
                /**
                 * num is the current step; it decides focus, which field receives keys, what
                 * enables con and what each button does.
                 */
                int num = 0;
                GuiButton con;
                GuiScreen screen;
                public GuiTransfer(GuiScreen screen)
                {
                    this.screen = screen;
                }

                @Override
                public void func_73876_c()
                {
                    name.func_146178_a();
                    money.func_146178_a();
                    if(num == 0)
                    {
                        name.func_146195_b(true);
                        money.func_146195_b(false);
                        // Step 0 enables con only when the world's field_73010_i list contains
                        // what func_72924_a returns for the typed name and the name differs from
                        // the local player's func_70005_c_() value.
                        con.field_146124_l = field_146297_k.field_71441_e.field_73010_i.contains(field_146297_k.field_71441_e.func_72924_a(name.func_146179_b())) && !name.func_146179_b().equals(field_146297_k.field_71439_g.func_70005_c_());
                    }
                    else if(num == 1)
                    {
                        name.func_146195_b(false);
                        money.func_146195_b(true);
                        try
                        {
                            // Step 1 enables con for amounts above 0 and within getBank(); a
                            // failed parse leaves the flag unchanged.
                            con.field_146124_l = Data.Client.Player.getBank() >= Integer.parseInt(money.func_146179_b()) && Integer.parseInt(money.func_146179_b()) > 0;
                        }
                        catch (Exception e){}
                    }
                }

                @Override
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("brasarel:textures/gui/bank_transfer.png"));
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    func_146276_q_();
                    func_73729_b(field_146294_l / 2 - 130, field_146295_m / 2 - 130, 0, 0, 250, 250);
                    field_146289_q.func_78276_b("Banking Transfer", field_146294_l / 2 - 40, field_146295_m / 2 - 88, 0);
                    field_146289_q.func_78276_b("Bank : " + new DecimalFormat("#,###.##").format(Data.Client.Player.getBank()), field_146294_l / 2 - 80, field_146295_m / 2 - 72, 0xFFFF00);
                    // dollar falls back to 0 and the field is rewritten to 0 when parsing fails,
                    // as in the deposit screen.
                    int dollar = 0;
                    try
                    {
                        dollar = Integer.parseInt(money.func_146179_b());
                    }
                    catch (Exception ex)
                    {
                        money.func_146180_a("0");
                    }
                    // The name row is yellow when the same player-list test used in step 0 passes
                    // and red otherwise; its cursor blinks only while name is focused.
                    field_146289_q.func_78276_b("Player Name : " + name.func_146179_b() + (name.func_146206_l() ? (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "") : ""), field_146294_l / 2 - 80, field_146295_m / 2 - 51, field_146297_k.field_71441_e.field_73010_i.contains(field_146297_k.field_71441_e.func_72924_a(name.func_146179_b())) ? 0xFFFF00 : 0xFF0000);
                    field_146289_q.func_78276_b("Money : " + new DecimalFormat("#,###.##").format(dollar) + (money.func_146206_l() ? (System.currentTimeMillis() / 500L % 2L == 0L ? "_" : "") : ""), field_146294_l / 2 - 80, field_146295_m / 2 - 29, dollar > Data.Client.Player.getBank() ? 0xFF0000 : 0xFFFF00);
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                }
                @Override
                public void func_73866_w_()
                {
                    field_146292_n.clear();
                    field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 70, field_146295_m / 2 - 14, 65, 20, "< Back"));
                    field_146292_n.add(con = new GuiButton(1, field_146294_l / 2 + 10, field_146295_m / 2 - 14, 65, 20, "Next >"));
                    // Both fields share one rectangle; this screen never draws them directly and
                    // shows their text only through the strings in func_73863_a.
                    name = new GuiTextField(0, this.field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 55, 45, 20);
                    money = new GuiTextField(1, this.field_146289_q, field_146294_l / 2 - 80, field_146295_m / 2 - 55, 45, 20);
                    super.func_73866_w_();
                }

                @Override
                protected void func_146284_a(GuiButton button)throws IOException
                {
                    // In step 1, Back returns to step 0 and restores the label; in step 0 it
                    // leaves for screen. field_146292_n.get(1) is con because it was the second
                    // button added.
                    switch(button.field_146127_k)
                    {
                        case 0:
                            if(num == 0)
                            {
                                field_146297_k.func_147108_a(screen);
                            }
                            else if(num == 1)
                            {
                                num = 0;
                                field_146292_n.get(1).field_146126_j = "Next >";
                            }
                    }
                    switch(button.field_146127_k)
                    {
                        case 1:
                            // Next moves to step 1 and relabels con to Pay; its enabled flag is
                            // then recomputed for the amount by func_73876_c.
                            if(num == 0)
                            {
                                num = 1;
                                field_146292_n.get(1).field_146126_j = "Pay";
                            }
                            else if(num == 1)
                            {
                                Network.sendToServer(new Network.Server.transfer(name.func_146179_b(), Integer.parseInt(money.func_146179_b())));
                                field_146297_k.func_147108_a(screen);
                            }
                    }
                }

                @Override
                protected void func_73869_a(char typedChar, int keyCode) throws IOException
                {
                    super.func_73869_a(typedChar, keyCode);
                    // Step 0 passes every key to name; step 1 passes only digits and keyCode 14 to
                    // money.
                    if(num == 0)
                        name.func_146201_a(typedChar, keyCode);
                    else if(num == 1)
                        if((typedChar >= '0' && typedChar <= '9') || keyCode == 14)
                            money.func_146201_a(typedChar, keyCode);
                }
                @Override
                protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
                {
                    super.func_73864_a(mouseX, mouseY, mouseButton);
                    name.func_146192_a(mouseX, mouseY, mouseButton);
                    money.func_146192_a(mouseX, mouseY, mouseButton);

                }
                public boolean func_73868_f()
                {
                    return false;
                }
            }

            /**
             * Options screen with an added "BrasaRel Setting" button (id 202); building it sends
             * callRandomData.
             */
            public static class PokeOption extends GuiOptions
            {
                public PokeOption(GuiScreen screen, GameSettings settings)
                {
                    super(screen, settings);
                    Network.sendToServer(new Network.Server.callRandomData());
                }

                @Override
                public void func_73866_w_()
                {
                    // The extra button is added only when field_71439_g.func_184812_l_() returns
                    // true; it sits at height / 6 + 18 and spans 310 px from half-width minus 155.
                    if (this.field_146297_k.field_71439_g.func_184812_l_())
                    {
                        this.field_146292_n.add(new GuiButton(202, this.field_146294_l / 2 - 155, this.field_146295_m / 6 + 24 - 6, 310, 20, "BrasaRel Setting"));
                    }
                    super.func_73866_w_();
                }
                @Override
                protected void func_146284_a(GuiButton button) throws IOException
                {
                    // super handles its own ids first; id 202 then opens PokeOptions with this
                    // screen as its return target.
                    super.func_146284_a(button);
                    if (button.field_146127_k == 202)
                        this.field_146297_k.func_147108_a(new PokeOptions(this));
                }
            }

            /**
             * Settings editor: func_73866_w_ builds sliders and a switch from Data.Client.World
             * values and wraps them in rows of a scrolling PokeOptionList, and func_73863_a
             * recomputes the two totals that both the header rows and the Confirm check read.
             * Confirm sends every value as a whole percent in saveRandomData followed by
             * callRandomData; Cancel only returns to screen.
             */
            @SideOnly(Side.CLIENT)
            public static class PokeOptions extends GuiScreen
            {
                GuiScreen screen;
                /**
                 * Upper end of every slider range here; with 1.0 a slider value becomes a percent
                 * as value × 100 truncated, so 0.379 gives 37.
                 */
                float maxValue = 1.0F;
                /**
                 * allRandomPercent is the sum of the Pokemon, Mob, Gank Rocket and Chest percents;
                 * specialRandomPercent is Legend plus Beast.
                 */
                int allRandomPercent;
                int specialRandomPercent;

                Button.PokeSlider Pokemon;
                Button.PokeSlider Mob;
                Button.PokeSlider GankRocket;
                Button.PokeSlider Chest;
                Button.PokeSlider Legend;
                Button.PokeSlider Beast;
                Button.PokeSlider MonsChest;

                Button.PokeSwitch hackToggle;
                Button.PokeSlider HackBrokenChance;
                Button.PokeSlider HackSuccessChance;
                Button.PokeSlider HackEnderchestChance;
                Button.PokeSlider HackMaxMoney;

                Button.PokeSlider BackCase;
                Button.PokeSlider Battery;
                Button.PokeSlider Circuits;
                Button.PokeSlider FrontCase;
                Button.PokeSlider Monitor;

                private PokeOptionList optionList;

                public PokeOptions(GuiScreen screen)
                {
                    this.screen = screen;
                }

                @Override
                public void func_73866_w_()
                {
                    this.field_146292_n.clear();
                    this.optionList = new PokeOptionList(this.field_146297_k, this.field_146294_l, this.field_146295_m, 20, this.field_146295_m - 40, 24);

                    // Each slider starts from an int percent in Data.Client.World divided by 100.
                    // The ids only need to be distinct, since the sliders are not in
                    // field_146292_n and nothing here dispatches on them.
                    this.Pokemon = new Button.PokeSlider("Pokemon", Data.Client.World.pre_pokemon,0,0,0,0.0F, maxValue);
                    this.Mob = new Button.PokeSlider("Mob",Data.Client.World.pre_mob,1,0,0,0.0F, maxValue);
                    this.GankRocket = new Button.PokeSlider("Gank Rocket",Data.Client.World.pre_rocket,2,0,0,0.0F, maxValue);
                    this.Chest = new Button.PokeSlider("Chest",Data.Client.World.pre_chest,3,0,0,0.0F, maxValue);
                    this.Legend = new Button.PokeSlider("Legend Pokemon",Data.Client.World.pre_legend,4,0,0,0.0F, maxValue);
                    this.Beast = new Button.PokeSlider("Beast Pokemon",Data.Client.World.pre_beast,5,0,0,0.0F, maxValue);
                    this.MonsChest = new Button.PokeSlider("Monster Chest",Data.Client.World.pre_monschest,6,0,0,0.0F, maxValue);

                    // The switch reads can_hack directly as a boolean; it is the only value
                    // Confirm sends without converting it to a percent.
                    this.hackToggle = new Button.PokeSwitch(10, 0, 0, Data.Client.World.can_hack);
                    this.HackBrokenChance = new Button.PokeSlider("Hack Break Chance",Data.Client.World.hack_broken_chance,16,0,0,0.0F, maxValue);
                    this.HackSuccessChance = new Button.PokeSlider("Hack Success Chance",Data.Client.World.hack_success_chance,17,0,0,0.0F, maxValue);
                    this.HackEnderchestChance = new Button.PokeSlider("Hack EnderChest Chance",Data.Client.World.hack_enderchest_chance,18,0,0,0.0F, maxValue);
                    this.HackMaxMoney = new Button.PokeSlider("Hack Max Money",Data.Client.World.hack_max_money,19,0,0,0.0F, maxValue);

                    this.BackCase = new Button.PokeSlider("Back Case",Data.Client.World.pre_back_case,11,0,0,0.0F, maxValue);
                    this.Battery = new Button.PokeSlider("Battery",Data.Client.World.pre_battery,12,0,0,0.0F, maxValue);
                    this.Circuits = new Button.PokeSlider("Circuits",Data.Client.World.pre_circuits,13,0,0,0.0F, maxValue);
                    this.FrontCase = new Button.PokeSlider("Front Case",Data.Client.World.pre_front_case,14,0,0,0.0F, maxValue);
                    this.Monitor = new Button.PokeSlider("Monitor",Data.Client.World.pre_monitor,15,0,0,0.0F, maxValue);


                    // Header rows: type 1 shows the allRandomPercent total, type 2 the
                    // specialRandomPercent total, and types 3 and 4 fixed section titles. Rows
                    // appear in the order they are added below.
                    this.optionList.addEntry(new PokeTextRow(1));
                    this.optionList.addEntry(new PokeOptionRow(this.Pokemon));
                    this.optionList.addEntry(new PokeOptionRow(this.Mob));
                    this.optionList.addEntry(new PokeOptionRow(this.GankRocket));
                    this.optionList.addEntry(new PokeOptionRow(this.Chest));
                    this.optionList.addEntry(new PokeTextRow(2));
                    this.optionList.addEntry(new PokeOptionRow(this.Legend));
                    this.optionList.addEntry(new PokeOptionRow(this.Beast));
                    this.optionList.addEntry(new PokeTextRow(0));
                    this.optionList.addEntry(new PokeOptionRow(this.MonsChest));

                    this.optionList.addEntry(new PokeToggleRow(this.hackToggle));
                    this.optionList.addEntry(new PokeTextRow(4));
                    this.optionList.addEntry(new PokeOptionRow(this.HackBrokenChance));
                    this.optionList.addEntry(new PokeOptionRow(this.HackSuccessChance));
                    this.optionList.addEntry(new PokeOptionRow(this.HackEnderchestChance));
                    this.optionList.addEntry(new PokeOptionRow(this.HackMaxMoney));

                    this.optionList.addEntry(new PokeTextRow(3));
                    this.optionList.addEntry(new PokeOptionRow(this.BackCase));
                    this.optionList.addEntry(new PokeOptionRow(this.Battery));
                    this.optionList.addEntry(new PokeOptionRow(this.Circuits));
                    this.optionList.addEntry(new PokeOptionRow(this.FrontCase));
                    this.optionList.addEntry(new PokeOptionRow(this.Monitor));

                    // Confirm and Cancel are the only entries in field_146292_n, outside the list,
                    // so func_146284_a sees ids 7 and 8 only.
                    this.field_146292_n.add(new GuiButton(7, this.field_146294_l / 2 - 155, this.field_146295_m - 28, 150, 20, "Confirm"));
                    this.field_146292_n.add(new GuiButton(8, this.field_146294_l / 2 + 5, this.field_146295_m - 28, 150, 20, "Cancel"));
                }

                /**
                 * Forwards the event to optionList; this null check and the ones below cover calls
                 * made before func_73866_w_ has built the list.
                 */
                public void func_146274_d() throws IOException
                {
                    super.func_146274_d();

                    if (this.optionList != null)
                    {
                        this.optionList.func_178039_p();
                    }
                }

                protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
                {
                    super.func_73864_a(mouseX, mouseY, mouseButton);

                    if (this.optionList != null)
                    {
                        this.optionList.func_148179_a(mouseX, mouseY, mouseButton);
                    }
                }

                protected void func_146286_b(int mouseX, int mouseY, int state)
                {
                    super.func_146286_b(mouseX, mouseY, state);

                    if (this.optionList != null)
                    {
                        this.optionList.func_148181_b(mouseX, mouseY, state);
                    }
                }

                @Override
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    this.func_146276_q_();
                    // Totals are sums of truncated per-slider percents, the same numbers Confirm
                    // sends. Example: 0.25, 0.25, 0.30 and 0.20 give 25 + 25 + 30 + 20 = 100, and
                    // a Pokemon value of 0.255 still counts as 25.
                    allRandomPercent = (int) (this.Pokemon.sliderValue * 100 / this.maxValue) + (int) (this.Mob.sliderValue * 100 / this.maxValue) + (int) (this.GankRocket.sliderValue * 100 / this.maxValue) + (int) (this.Chest.sliderValue * 100 / this.maxValue);
                    specialRandomPercent = (int) (this.Legend.sliderValue * 100 / this.maxValue) + (int) (this.Beast.sliderValue * 100 / this.maxValue);

                    if (this.optionList != null)
                    {
                        // The list is drawn before super, so Confirm, Cancel and the title are
                        // drawn over the rows.
                        this.optionList.func_148128_a(mouseX, mouseY, partialTicks);
                    }
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                    this.func_73732_a(this.field_146289_q, "Brasarel Options", this.field_146294_l / 2, 7, 16777215);
                }

                protected void func_146284_a(GuiButton button) throws IOException
                {
                    // Confirm does nothing unless the four main percents sum to exactly 100 and
                    // Legend plus Beast stay at or below 100; both totals come from the latest
                    // func_73863_a, so they match what was on screen.
                    if (button.field_146127_k == 7 && allRandomPercent == 100 && specialRandomPercent <= 100)
                    {
                        // Argument order is Pokemon, Mob, Gank Rocket, Chest, Legend, Beast,
                        // Monster Chest, the switch, the four hack sliders, then the five phone
                        // parts.
                        Network.sendToServer(new Network.Server.saveRandomData((int) (this.Pokemon.sliderValue * 100 / this.maxValue), (int) (this.Mob.sliderValue * 100 / this.maxValue), (int) (this.GankRocket.sliderValue * 100 / this.maxValue), (int) (this.Chest.sliderValue * 100 / this.maxValue),(int) (this.Legend.sliderValue * 100 / this.maxValue), (int) (this.Beast.sliderValue * 100 / this.maxValue), (int) (this.MonsChest.sliderValue * 100 / this.maxValue),this.hackToggle.sliderValue,
                                (int) (this.HackBrokenChance.sliderValue * 100 / this.maxValue), (int) (this.HackSuccessChance.sliderValue * 100 / this.maxValue), (int) (this.HackEnderchestChance.sliderValue * 100 / this.maxValue), (int) (this.HackMaxMoney.sliderValue * 100 / this.maxValue),
                                (int) (this.BackCase.sliderValue * 100 / this.maxValue), (int) (this.Battery.sliderValue * 100 / this.maxValue), (int) (this.Circuits.sliderValue * 100 / this.maxValue), (int) (this.FrontCase.sliderValue * 100 / this.maxValue), (int) (this.Monitor.sliderValue * 100 / this.maxValue)));
                        // A fresh callRandomData request follows the save, before returning to
                        // screen.
                        Network.sendToServer(new Network.Server.callRandomData());
                        this.field_146297_k.func_147108_a(this.screen);
                    }
                    if (button.field_146127_k == 8) this.field_146297_k.func_147108_a(this.screen);
                }

                /**
                 * Scrolling list backed by its own entries list, shown in insertion order from
                 * addEntry; rows are 310 wide, the same width as PokeSlider.
                 */
                public class PokeOptionList extends GuiListExtended
                {
                    private final List<IGuiListEntry> entries = new ArrayList<>();

                    public PokeOptionList(Minecraft mcIn, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn)
                    {
                        super(mcIn, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
                    }

                    public void addEntry(IGuiListEntry entry)
                    {
                        this.entries.add(entry);
                    }

                    public IGuiListEntry func_148180_b(int index)
                    {
                        return this.entries.get(index);
                    }

                    protected int func_148127_b()
                    {
                        return this.entries.size();
                    }
                    public int func_148139_c()
                    {
                        return 310;
                    }
                    /**
                     * Returns 160 past half of field_148155_a.
                     */
                    protected int func_148137_d()
                    {
                        return this.field_148155_a / 2 + 160;
                    }
                }

                /**
                 * Turns a PokeSlider into a list row: each draw moves the slider to the row's y
                 * and to half-width minus 155 before drawing it, clicks go to the slider's
                 * func_146116_c, and a release clears its dragging flag.
                 */
                public class PokeOptionRow implements GuiListExtended.IGuiListEntry
                {
                    private final Button.PokeSlider slider;

                    public PokeOptionRow(Button.PokeSlider slider)
                    {
                        this.slider = slider;
                    }
                    public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks)
                    {
                        if (this.slider != null)
                        {
                            // The position is reassigned on every draw because the row's y changes
                            // as the list scrolls; the slider's hit test uses these fields, so a
                            // click is tested against where the row was last drawn.
                            this.slider.field_146129_i = y;
                            this.slider.field_146128_h = PokeOptions.this.field_146294_l / 2 - 155;
                            this.slider.func_191745_a(Minecraft.func_71410_x(), mouseX, mouseY, partialTicks);
                        }
                    }
                    public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY)
                    {
                        if (this.slider != null && this.slider.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY))
                            return true;
                        return false;
                    }
                    public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY)
                    {
                        if (this.slider != null)
                            this.slider.func_146118_a(x, y);
                    }
                    public void func_192633_a(int slotIndex, int x, int y, float partialTicks) {}
                }

                /**
                 * Header row with no click handling; type 0 draws an empty string, so it only adds
                 * a blank gap between the Beast and Monster Chest rows.
                 */
                public class PokeTextRow implements GuiListExtended.IGuiListEntry
                {
                    private final int textType;

                    public PokeTextRow(int type)
                    {
                        this.textType = type;
                    }

                    public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks)
                    {
                        // Totals turn red under the same rule Confirm applies: allRandomPercent when
                        // not exactly 100, specialRandomPercent when above 100.
                        int color = PokeOptions.this.allRandomPercent != 100 ? 0xFF0000 : 0xFFFFFF;
                        int color2 = PokeOptions.this.specialRandomPercent > 100 ? 0xFF0000 : 0xFFFFFF;
                        if (this.textType == 0)
                        {
                            PokeOptions.this.func_73732_a(PokeOptions.this.field_146289_q, "", PokeOptions.this.field_146294_l / 2, y + 8, color);
                        }
                        else if (this.textType == 1)
                        {
                            PokeOptions.this.func_73732_a(PokeOptions.this.field_146289_q, "All Random " + PokeOptions.this.allRandomPercent + " %", PokeOptions.this.field_146294_l / 2, y + 8, color);
                        }
                        else if (this.textType == 2)
                        {
                            PokeOptions.this.func_73732_a(PokeOptions.this.field_146289_q, "Special Random " + PokeOptions.this.specialRandomPercent + " %", PokeOptions.this.field_146294_l / 2, y + 8, color2);
                        }
                        else if (this.textType == 3)
                        {
                            PokeOptions.this.func_73732_a(PokeOptions.this.field_146289_q, "Phone Parts", PokeOptions.this.field_146294_l / 2, y + 8, 0xFFFFFF);
                        }
                        else if (this.textType == 4)
                        {
                            PokeOptions.this.func_73732_a(PokeOptions.this.field_146289_q, "Hacking Settings", PokeOptions.this.field_146294_l / 2, y + 8, 0xFFFFFF);
                        }
                    }

                    public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY)
                    {
                        return false;
                    }

                    public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {}

                    public void func_192633_a(int slotIndex, int x, int y, float partialTicks) {}
                }
                /**
                 * Row with a fixed label on the left, a green Enable or red Disable word and the
                 * PokeSwitch at half-width plus 135, centred vertically: with slotHeight 24 and a
                 * 10-high switch the switch sits at y + 7.
                 */
                public class PokeToggleRow implements GuiListExtended.IGuiListEntry
                {
                    private final Button.PokeSwitch toggle;
                    private final String text = "Hack App on Poke Phone";

                    public PokeToggleRow(Button.PokeSwitch toggle)
                    {
                        this.toggle = toggle;
                    }

                    public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks)
                    {
                        Minecraft mc = Minecraft.func_71410_x();
                        mc.field_71466_p.func_175063_a(this.text, PokeOptions.this.field_146294_l / 2 - 155, y + (slotHeight - mc.field_71466_p.field_78288_b) / 2, 0xFFFFFF);
                        boolean isEnabled = this.toggle.sliderValue;
                        String statusText = isEnabled ? "Enable" : "Disable";
                        int statusColor = isEnabled ? 0x55FF55 : 0xFF5555;
                        int textWidth = mc.field_71466_p.func_78256_a(statusText);
                        // The status word ends 8 px left of toggle.field_146128_h as it stood
                        // before this draw's repositioning below, which on the very first draw is
                        // the 0 given to the constructor.
                        mc.field_71466_p.func_175063_a(statusText, this.toggle.field_146128_h - textWidth - 8, y + (slotHeight - mc.field_71466_p.field_78288_b) / 2, statusColor);

                        if (this.toggle != null) {
                            this.toggle.field_146128_h = PokeOptions.this.field_146294_l / 2 + 135;
                            this.toggle.field_146129_i = y + (slotHeight - this.toggle.field_146121_g) / 2;
                            this.toggle.func_191745_a(mc, mouseX, mouseY, partialTicks);
                        }
                    }

                    public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY)
                    {
                        if (this.toggle != null && this.toggle.func_146116_c(Minecraft.func_71410_x(), mouseX, mouseY))
                            return true;
                        return false;
                    }

                    public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY)
                    {
                        if (this.toggle != null)
                            this.toggle.func_146118_a(x, y);
                    }

                    public void func_192633_a(int slotIndex, int x, int y, float partialTicks) {}
                }
            }

            /**
             * Chest-style screen: lowerInv, the random-item list, fills the top rows and upperInv,
             * the player inventory, the bottom section; keyCode 18 or 1 sends the contents back to
             * the server with saveItemsRandomData.
             */
            protected static class RandomChestGuiScreen extends GuiContainer
            {
                private static final ResourceLocation CHEST_GUI_TEXTURE = new ResourceLocation("textures/gui/container/generic_54.png");
                private final IInventory upperChestInventory;
                private final IInventory lowerChestInventory;
                private final int inventoryRows;
                RandomChestContainer container;
                public RandomChestGuiScreen(IInventory upperInv, IInventory lowerInv)
                {
                    super(new RandomChestContainer(upperInv, lowerInv, Minecraft.func_71410_x().field_71439_g));
                    // container is a second RandomChestContainer over the same two inventories;
                    // the save in func_73869_a reads its func_75138_a() rather than that of the
                    // container given to super.
                    container = new RandomChestContainer(upperInv, lowerInv, Minecraft.func_71410_x().field_71439_g);
                    this.upperChestInventory = upperInv;
                    this.lowerChestInventory = lowerInv;
                    this.field_146291_p = false;
                    // Rows are the lower inventory size in nines: 27 slots give 3 rows and a
                    // height of 114 + 54 = 168, while a size not divisible by 9 drops the
                    // remainder.
                    this.inventoryRows = lowerInv.func_70302_i_() / 9;
                    this.field_147000_g = 114 + this.inventoryRows * 18;
                }
                public void func_73863_a(int mouseX, int mouseY, float partialTicks)
                {
                    this.func_146276_q_();
                    super.func_73863_a(mouseX, mouseY, partialTicks);
                    this.func_191948_b(mouseX, mouseY);
                }
                protected void func_146979_b(int mouseX, int mouseY)
                {
                    this.field_146289_q.func_78276_b(this.lowerChestInventory.func_145748_c_().func_150260_c(), 8, 6, 4210752);
                    // The upper inventory's name is drawn at field_147000_g − 94, which is y 74
                    // for a 168-high screen.
                    this.field_146289_q.func_78276_b(this.upperChestInventory.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 96 + 2, 4210752);
                }
                protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
                {
                    GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                    this.field_146297_k.func_110434_K().func_110577_a(CHEST_GUI_TEXTURE);
                    int i = (this.field_146294_l - this.field_146999_f) / 2;
                    int j = (this.field_146295_m - this.field_147000_g) / 2;
                    // Background is two slices of generic_54: the top rows × 18 + 17 pixels from v
                    // 0 and the 96-pixel bottom from v 126. With 3 rows the first slice is 71 high
                    // and the second starts 71 below j.
                    this.func_73729_b(i, j, 0, 0, this.field_146999_f, this.inventoryRows * 18 + 17);
                    this.func_73729_b(i, j + this.inventoryRows * 18 + 17, 0, 126, this.field_146999_f, 96);
                }

                @Override
                protected void func_73869_a(char typedChar, int keyCode) throws IOException
                {
                    // The save message is sent before super sees the key.
                    if(keyCode == 18 || keyCode == 1)
                    {
                        Network.sendToServer(new Network.Server.saveItemsRandomData(container.func_75138_a()));
                    }
                    super.func_73869_a(typedChar, keyCode);
                }
            }

            protected static class RandomChestContainer extends ContainerChest
            {
                public RandomChestContainer(IInventory upperInv, IInventory lowerInv, EntityPlayer player)
                {
                    super(upperInv, lowerInv, player);
                }
            }

            /**
             * Name picker for a TileEntityPokeFixed: a searchable drop-down of names chosen by
             * Data.pokeElement, a Fixing button enabled only when the text exactly matches one of
             * them, and Exit. Fixing sends SetPokeFixedState with the tile's func_174877_v() and
             * the text, then calls func_71053_j() on the player, as Exit does.
             */
            public static class GuiFixed extends GuiContainer {

                private Button.PokeSearchableDropDown selectName;
                /**
                 * Stays empty when Data.pokeElement is neither reforged nor generations, which
                 * leaves the drop-down without entries and Fixing disabled.
                 */
                private String[] myOptions = new String[]{};
                private GuiButton fixed;
                private final Objects.PokeFixed.TileEntityPokeFixed tile;

                public GuiFixed(Objects.PokeFixed.TileEntityPokeFixed tile) {
                    super(new ContainerFixed(tile));
                    this.tile = tile;
                }

                @Override
                public void func_73866_w_() {
                    super.func_73866_w_();
                    // super.func_73866_w_ runs before the clear, so anything it put in
                    // field_146292_n is dropped; startX and startY centre the field_146999_f ×
                    // field_147000_g box.
                    this.field_146292_n.clear();

                    int startX = (this.field_146294_l - this.field_146999_f) / 2;
                    int startY = (this.field_146295_m - this.field_147000_g) / 2;

                    if (Data.pokeElement == Data.PixelmonElement.reforged) {
                        myOptions = Process.reforged.pokemon.getNames();
                    } else if (Data.pokeElement == Data.PixelmonElement.generations) {
                        myOptions = Process.generations.pokemon.getNames();
                    }


                    // The drop-down is also in field_146292_n, but its func_146116_c always
                    // returns false, so it is reached only through onMouseClicked in func_73864_a.
                    this.field_146292_n.add(selectName = new Button.PokeSearchableDropDown(0, this.field_146289_q, startX + 90, startY + 20, 80, 20, myOptions));

                    this.field_146292_n.add(fixed = new GuiButton(1, field_146294_l / 2 - 95, field_146295_m / 2 - 30, 80, 20, "Fixing"));
                    this.field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 95, field_146295_m / 2, 80, 20, "Exit"));

                    // Starts disabled; each key and click handler recomputes it with
                    // Arrays.asList(myOptions).contains, an exact, case-sensitive match, so a
                    // partial or lower-case name keeps it off.
                    fixed.field_146124_l = false;

                }

                protected void func_146284_a(GuiButton button) throws IOException
                {
                    if (button.field_146127_k == 1)
                    {
                        String selectedName = selectName.getSearchField().func_146179_b();
                        Network.sendToServer(new Network.Server.SetPokeFixedState(tile.func_174877_v(), selectedName));
                        this.field_146297_k.field_71439_g.func_71053_j();
                        return;
                    }

                    if (button.field_146127_k == 2)
                    {
                        this.field_146297_k.field_71439_g.func_71053_j();
                        return;
                    }
                }

                @Override
                protected void func_73869_a(char typedChar, int keyCode) throws IOException
                {
                    // keyCode 1 always goes straight to super, even while the search field has
                    // focus.
                    if (keyCode == 1)
                    {
                        super.func_73869_a(typedChar, keyCode);
                        return;
                    }

                    // Let dropdown handle typing first
                    if (this.selectName != null && this.selectName.getSearchField().func_146206_l())
                    {
                        // The key bound at field_71474_y.field_151445_Q is typed into the search
                        // field and returns early, so while the field is focused it never reaches
                        // super.
                        if (keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
                        {
                            this.selectName.getSearchField().func_146201_a(typedChar, keyCode);
                            this.selectName.updateFilter();
                            this.fixed.field_146124_l = Arrays.asList(this.myOptions).contains(this.selectName.getSearchField().func_146179_b());
                            return;
                        }

                        // With the field focused, onKeyTyped always returns true, so the super
                        // call below is reached only when the search field is not focused.
                        if (this.selectName.onKeyTyped(typedChar, keyCode))
                        {
                            this.fixed.field_146124_l = Arrays.asList(this.myOptions).contains(this.selectName.getSearchField().func_146179_b());
                            return;
                        }
                    }

                    super.func_73869_a(typedChar, keyCode);
                }

                @Override
                protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
                {
                    super.func_73864_a(mouseX, mouseY, mouseButton);

                    // Runs after super for every click, then re-evaluates Fixing, since picking a
                    // list row replaces the text.
                    this.selectName.onMouseClicked(mouseX, mouseY, mouseButton); // call dropdown mouse handling
                    this.fixed.field_146124_l = Arrays.asList(this.myOptions).contains(this.selectName.getSearchField().func_146179_b());
                }

                @Override
                public void func_73876_c()
                {
                    super.func_73876_c();
                    if (this.selectName != null)
                    {
                        this.selectName.updateCursor();
                    }
                }

                @Override
                protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
                {
                    // Reuses the trading background; the Name label sits 60 right and 25 down from
                    // the container box, left of the drop-down at +90, +20.
                    this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("brasarel", "textures/gui/poketrading.png"));
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    func_146276_q_();
                    int startX = (this.field_146294_l - this.field_146999_f) / 2;
                    int startY = (this.field_146295_m - this.field_147000_g) / 2;

                    // Draw background
                    this.func_73729_b(this.field_146294_l / 2 - 130, this.field_146295_m / 2 - 130, 0, 0, 250, 250);

                    // Draw text
                    field_146289_q.func_78276_b("Brasarel Fixed", field_146294_l / 2 - 37, field_146295_m / 2 - 88, 0);
                    field_146289_q.func_78276_b("Name: ", startX + 60, startY + 25, 0);
                }
            }

            /**
             * Container with no slots; the tile argument is not stored and func_75145_c returns
             * true for any player.
             */
            public static class ContainerFixed extends Container {

                public ContainerFixed(Objects.PokeFixed.TileEntityPokeFixed tile) {}

                @Override
                public boolean func_75145_c(EntityPlayer player) {
                    return true;
                }
            }
        }
        /**
         * Custom GuiButton subclasses used by the screens above.
         */
        protected static class Button
        {
            /**
             * Image button drawn from textures/gui/<buttonTexture>.png in the brasarel namespace;
             * its label is empty.
             */
            protected static class PhoneApp extends GuiButton
            {
                String buttonTexture;
                public PhoneApp(int buttonId, int x, int y, int widthIn, int heightIn, String buttonTexture)
                {
                    super(buttonId, x, y, widthIn, heightIn, "");
                    this.buttonTexture = buttonTexture;
                }

                @Override
                public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
                {
                    if (this.field_146125_m)
                    {
                        mc.func_110434_K().func_110577_a(new ResourceLocation("brasarel", "textures/gui/" + buttonTexture + ".png"));
                        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                        // Hover uses the half-open box [x, x + width) × [y, y + height): for an
                        // 18×20 button at (100, 50), the mouse at (117, 69) hovers and at (118,
                        // 69) does not.
                        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                        int i = this.func_146114_a(this.field_146123_n);
                        GlStateManager.func_179147_l();
                        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
                        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
                        // Both draws use texture row 46 + i × 20, with i from func_146114_a, so i
                        // of 0, 1 and 2 picks rows 46, 66 and 86. The first covers the full width
                        // from u 0; the second overdraws the right half from u 200 − width / 2,
                        // which is 191 for a width of 18.
                        this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + i * 20, this.field_146120_f, this.field_146121_g);
                        this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + i *20, this.field_146120_f / 2, this.field_146121_g);
                        this.func_146119_b(mc, mouseX, mouseY);
                    }
                }
            }
            /**
             * 310×20 slider whose value is a float clamped to [minValue, maxValue], labelled as
             * name, a space, the value as a truncated percent of maxValue and %. func_146116_c
             * sets dragging and func_146118_a clears it; while it is set, each draw follows the
             * mouse.
             */
            protected static class PokeSlider extends GuiButton
            {
                private float sliderValue;
                public boolean dragging;
                private final float minValue;
                private final float maxValue;
                private final String name;

                public PokeSlider(String name, int value, int buttonId, int x, int y, float minValueIn, float maxValue)
                {
                    super(buttonId, x, y, 310, 20, "");
                    this.name = name;
                    // Takes a whole percent: 40 becomes 0.4 and the label reads name 40 % when
                    // maxValue is 1.0.
                    this.sliderValue = (float)value / 100;
                    this.minValue = minValueIn;
                    this.maxValue = maxValue;
                    this.field_146126_j = this.name + " " + (int)(this.sliderValue * 100 / this.maxValue) + " %";
                }

                protected int func_146114_a(boolean mouseOver)
                {
                    return 0;
                }

                protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
                {
                    if (this.field_146125_m)
                    {
                        if (this.dragging)
                        {
                            // The usable track is width − 8, starting 4 px in. With width 310 at x
                            // 0, mouse 155 gives 151 / 302 = 0.5; anything left of x + 4 clamps to
                            // minValue and anything past x + 306 to maxValue.
                            this.sliderValue = (float)(mouseX - (this.field_146128_h + 4)) / (float)(this.field_146120_f - 8);
                            this.sliderValue = MathHelper.func_76131_a(this.sliderValue, this.minValue, this.maxValue);
                            this.field_146126_j = this.name + " " + (int)(this.sliderValue * 100 / this.maxValue) + " %";
                        }
                        mc.func_110434_K().func_110577_a(field_146122_a);
                        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                        // The knob is two 4-px halves from u 0 and u 196 at v 66, placed at x +
                        // value × (width − 8); a value of 0.5 on a 310-wide slider puts it 151 px
                        // in.
                        this.func_73729_b(this.field_146128_h + (int)(this.sliderValue * (float)(this.field_146120_f - 8)), this.field_146129_i, 0, 66, 4, 20);
                        this.func_73729_b(this.field_146128_h + (int)(this.sliderValue * (float)(this.field_146120_f - 8)) + 4, this.field_146129_i, 196, 66, 4, 20);
                    }
                }

                public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
                {
                    if (super.func_146116_c(mc, mouseX, mouseY))
                    {
                        // A press inside the slider jumps the value to the mouse position and
                        // starts dragging; a press outside changes nothing and returns false.
                        this.sliderValue = (float)(mouseX - (this.field_146128_h + 4)) / (float)(this.field_146120_f - 8);
                        this.sliderValue = MathHelper.func_76131_a(this.sliderValue, this.minValue, this.maxValue);
                        this.dragging = true;
                        return true;
                    }
                    return false;
                }

                public void func_146118_a(int mouseX, int mouseY)
                {
                    this.dragging = false;
                }
            }
            /**
             * Text field with a filtered list below it: typing filters allOptions by
             * case-insensitive substring, up to five matches are drawn as rows under the box, and
             * clicking a row copies it into the field and into selectedOption.
             */
            public static class PokeSearchableDropDown extends GuiButton
            {
                private final String[] allOptions;
                private List<String> filteredOptions;
                private final GuiTextField searchField;
                public boolean isExpanded = false;
                /**
                 * Only the first five filtered options are drawn or clickable, with no scrolling,
                 * so later matches show only after the search is narrowed.
                 */
                private final int maxVisibleItems = 5;
                public String selectedOption = "";

                public PokeSearchableDropDown(int buttonId, FontRenderer font, int x, int y, int width, int height, String[] options)
                {
                    super(buttonId, x, y, width, height, "");
                    this.allOptions = options;
                    // filteredOptions is a mutable copy so updateFilter can clear and refill it,
                    // while allOptions keeps the array that was passed in.
                    this.filteredOptions = new ArrayList<>(Arrays.asList(options));
                    this.searchField = new GuiTextField(0, font, x, y, width, height);
                    this.searchField.func_146203_f(50);
                    this.searchField.func_146185_a(true);
                }

                @Override
                public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
                {
                    if (!this.field_146125_m) return;

                    this.searchField.func_146194_f();

                    // Draw toggle icon
                    mc.field_71466_p.func_78276_b(isExpanded ? "▲" : "▼", this.field_146128_h + this.field_146120_f - 12, this.field_146129_i + (this.field_146121_g - 8) / 2, 0x888888);

                    // Draw dropdown list (filtered)
                    if (isExpanded)
                    {
                        int count = Math.min(this.filteredOptions.size(), maxVisibleItems);
                        for (int i = 0; i < count; i++)
                        {
                            // Rows stack directly under the box, one box height each: with y 40
                            // and height 20 they start at 60, 80 and so on up to 140.
                            int itemY = this.field_146129_i + this.field_146121_g + i * this.field_146121_g;

                            boolean isHovering = mouseX >= this.field_146128_h &&
                                    mouseX < this.field_146128_h + this.field_146120_f &&
                                    mouseY >= itemY &&
                                    mouseY < itemY + this.field_146121_g;

                            func_73734_a(this.field_146128_h, itemY, this.field_146128_h + this.field_146120_f, itemY + this.field_146121_g, isHovering ? 0xFF666666 : 0xFF000000);
                            mc.field_71466_p.func_175063_a(this.filteredOptions.get(i), this.field_146128_h + 4, itemY + (this.field_146121_g - 8) / 2, 0xFFFFFF);
                        }

                        // An empty filter result draws a single No results row where the first row
                        // would be.
                        if (count == 0)
                        {
                            func_73734_a(this.field_146128_h, this.field_146129_i + this.field_146121_g, this.field_146128_h + this.field_146120_f, this.field_146129_i + this.field_146121_g * 2, 0xFF000000);
                            mc.field_71466_p.func_175063_a("No results", this.field_146128_h + 4, this.field_146129_i + this.field_146121_g + (this.field_146121_g - 8) / 2, 0xFF5555);
                        }
                    }
                }

                public void onMouseClicked(int mouseX, int mouseY, int mouseButton)
                {
                    if (!this.field_146125_m) return;

                    // The search field always gets the click first
                    this.searchField.func_146192_a(mouseX, mouseY, mouseButton);

                    // A click inside the box always expands the list; outside it, an open list
                    // either takes a row click or collapses, while a closed list ignores the click
                    // apart from the search field's own handling.
                    if (mouseX >= this.field_146128_h && mouseX < this.field_146128_h + this.field_146120_f &&
                            mouseY >= this.field_146129_i && mouseY < this.field_146129_i + this.field_146121_g)
                    {
                        isExpanded = true;
                    }
                    else if (isExpanded)
                    {
                        int count = Math.min(this.filteredOptions.size(), maxVisibleItems);
                        for (int i = 0; i < count; i++)
                        {
                            int itemY = this.field_146129_i + this.field_146121_g + i * this.field_146121_g;
                            if (mouseX >= this.field_146128_h && mouseX < this.field_146128_h + this.field_146120_f &&
                                    mouseY >= itemY && mouseY < itemY + this.field_146121_g)
                            {
                                // Picking a row writes the full option into the field, which is
                                // the text GuiFixed's exact-match test checks.
                                selectedOption = this.filteredOptions.get(i);
                                this.searchField.func_146180_a(selectedOption);
                                isExpanded = false;
                                return;
                            }
                        }
                        isExpanded = false;
                    }
                }

                /**
                 * Returns true whenever the field is focused, even if the field itself ignored the
                 * key, and reopens the list with a fresh filter.
                 */
                public boolean onKeyTyped(char typedChar, int keyCode)
                {
                    if (this.searchField.func_146206_l()) // Only if focused
                    {
                        this.searchField.func_146201_a(typedChar, keyCode);
                        this.isExpanded = true;
                        updateFilter();
                        return true;
                    }
                    return false;
                }

                public void updateFilter()
                {
                    // Empty text matches every option, since every string contains the empty
                    // string; ab matches both Cab and ABc.
                    String searchStr = this.searchField.func_146179_b().toLowerCase();
                    this.filteredOptions.clear();

                    for (String opt : this.allOptions)
                    {
                        if (opt.toLowerCase().contains(searchStr))
                        {
                            this.filteredOptions.add(opt);
                        }
                    }
                }

                @Override
                public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
                {
                    // Always false, so clicks routed through a screen's button list never trigger
                    // this button; GuiFixed calls onMouseClicked instead.
                    return false;
                }
                public GuiTextField getSearchField()
                {
                    return this.searchField;
                }

                public void updateCursor()
                {
                    this.searchField.func_146178_a();
                }


                /**
                 * The last option picked from the list, or empty; typing alone does not change it.
                 */
                public String getSelectedOption()
                {
                    return this.selectedOption;
                }
            }
            /**
             * 20×10 on/off switch drawn from pokeswitch.png; sliderValue true means the knob sits
             * at the left end. A press, and mouse movement while dragging, set the value from
             * which half of the track the mouse is over.
             */
            static class PokeSwitch extends GuiButton
            {
                boolean sliderValue;
                boolean dragging;
                private static final ResourceLocation TEXTURE = new ResourceLocation("brasarel", "textures/gui/pokeswitch.png");

                public PokeSwitch(int buttonId, int x, int y, boolean value)
                {
                    super(buttonId, x, y, 20, 10, "");
                    this.sliderValue = value;
                }
                protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
                    if (this.field_146125_m && this.dragging) {
                        applyValue(mouseX);
                    }
                }
                public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
                    if (super.func_146116_c(mc, mouseX, mouseY)) {
                        applyValue(mouseX);
                        this.dragging = true;
                        return true;
                    }
                    return false;
                }
                /**
                 * With width 20 the track is 12 px wide starting at x + 4. Example at x 100: mouse
                 * 103 gives −1/12, clamped to 0, so true; mouse 115 gives 11/12, so false. The
                 * switch turns false at mouse x + 10, where val reaches 0.5.
                 */
                void applyValue(int mouseX) {
                    float val = (float)(mouseX - (this.field_146128_h + 4)) / (this.field_146120_f - 8);
                    val = MathHelper.func_76131_a(val, 0.0F, 1.0F);
                    this.sliderValue = val < 0.5;
                }

                public void func_146118_a(int mouseX, int mouseY) {
                    this.dragging = false;
                }

                public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
                {
                    if (this.field_146125_m)
                    {
                        mc.func_110434_K().func_110577_a(TEXTURE);
                        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                        GlStateManager.func_179147_l();
                        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
                        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
                        // The track is drawn in two halves from v 77; the knob halves come from u
                        // 0 and u 196 at v 67 when field_146124_l is true and v 77 otherwise, at x
                        // for true and x + 12 for false.
                        this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 77, this.field_146120_f / 2, this.field_146121_g);
                        this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 77, this.field_146120_f / 2, this.field_146121_g);
                        this.func_73729_b(this.field_146128_h + (int)((float)(this.sliderValue ? 0 : 1) * (float)(this.field_146120_f - 8)), this.field_146129_i, 0, this.field_146124_l ? 67 : 77, 4, 10);
                        this.func_73729_b(this.field_146128_h + (int) ((float)(this.sliderValue ? 0 : 1) * (float)(this.field_146120_f - 8)) + 4, this.field_146129_i, 196, this.field_146124_l ? 67 : 77, 4, 10);
                        // Called at the end of each draw so the value keeps following the mouse
                        // while dragging is set.
                        this.func_146119_b(mc, mouseX, mouseY);
                    }
                }
            }
        }
    }
}
