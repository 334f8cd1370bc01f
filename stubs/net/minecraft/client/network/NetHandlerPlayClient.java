// Stand-in for Minecraft 1.12.2's NetHandlerPlayClient: the client's connection.
package net.minecraft.client.network;

import net.minecraft.client.multiplayer.ClientAdvancementManager;

public class NetHandlerPlayClient
{
    private final ClientAdvancementManager advancementManager = new ClientAdvancementManager();

    public ClientAdvancementManager func_191982_f()
    {
        return advancementManager;
    }
}
