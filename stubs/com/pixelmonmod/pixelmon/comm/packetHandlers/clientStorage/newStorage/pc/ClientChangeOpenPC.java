// Stand-in for Pixelmon Reforged's ClientChangeOpenPC packet: tells the client which PC it is looking at.
package com.pixelmonmod.pixelmon.comm.packetHandlers.clientStorage.newStorage.pc;

import java.util.UUID;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ClientChangeOpenPC implements IMessage, IMessageHandler<ClientChangeOpenPC, IMessage>
{
    /** The client's open PC, as the last packet set it. */
    public static UUID openPC;
    private UUID uuid;

    public ClientChangeOpenPC()
    {
    }

    public ClientChangeOpenPC(UUID uuid)
    {
        this.uuid = uuid;
    }

    public void toBytes(ByteBuf buf)
    {
        buf.writeLong(uuid.getMostSignificantBits());
        buf.writeLong(uuid.getLeastSignificantBits());
    }

    public void fromBytes(ByteBuf buf)
    {
        uuid = new UUID(buf.readLong(), buf.readLong());
    }

    public IMessage onMessage(ClientChangeOpenPC message, MessageContext ctx)
    {
        openPC = message.uuid;
        return null;
    }
}
