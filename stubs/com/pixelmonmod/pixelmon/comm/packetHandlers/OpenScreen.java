// Stand-in for Pixelmon Reforged's OpenScreen packet: the server tells a client which Pixelmon screen to open.
package com.pixelmonmod.pixelmon.comm.packetHandlers;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.enums.EnumGuiScreen;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class OpenScreen implements IMessage, IMessageHandler<OpenScreen, IMessage>
{
    private EnumGuiScreen screen;

    public OpenScreen()
    {
    }

    public OpenScreen(EnumGuiScreen screen)
    {
        this.screen = screen;
    }

    /**
     * The data ints are ignored here and never sent; Reforged's packet carries them.
     */
    public static void open(EntityPlayerMP player, EnumGuiScreen screen, int... data)
    {
        Pixelmon.network.sendTo(new OpenScreen(screen), player);
    }

    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(screen.ordinal());
    }

    public void fromBytes(ByteBuf buf)
    {
        screen = EnumGuiScreen.values()[buf.readInt()];
    }

    public IMessage onMessage(OpenScreen message, MessageContext ctx)
    {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g.openGui(Pixelmon.instance, message.screen.ordinal(), mc.field_71441_e, 0, 0, 0);
        return null;
    }
}
