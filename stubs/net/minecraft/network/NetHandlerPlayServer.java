// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: a server player's connection, to the client that plays it (or none).
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer
{
    public final EntityPlayerMP field_147369_b;
    /** The client at the other end; null for a player joined without one. */
    public final Minecraft client;

    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player, Minecraft client)
    {
        this.field_147369_b = player;
        this.client = client;
    }
}
