// Stand-in for Forge 1.12.2's SimpleNetworkWrapper: delivers a message in this process as real bytes (toBytes, then fromBytes on a new instance) to the handler registered for the other side.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    private final String channelName;
    private final Map<String, Class<?>> handlers = new ConcurrentHashMap<>();

    public SimpleNetworkWrapper(String channelName)
    {
        this.channelName = channelName;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
    {
        handlers.put(side + " " + requestMessageType.getName(), messageHandler);
    }

    /** To the server, from this process's client player. */
    public void sendToServer(IMessage message)
    {
        deliver(message, new MessageContext(Minecraft.func_71410_x().field_71439_g.server.field_71135_a, Side.SERVER));
    }

    /** To a player's client; a player joined without a client receives nothing. */
    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        if (player.field_71135_a.client != null) deliver(message, new MessageContext(null, Side.CLIENT));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(IMessage message, MessageContext ctx)
    {
        Class<?> handler = handlers.get(ctx.side + " " + message.getClass().getName());
        if (handler == null) throw new IllegalStateException("Undefined message " + message.getClass().getName() + " for " + ctx.side + " on channel " + channelName);
        try
        {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler) handler.newInstance()).onMessage(received, ctx);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
