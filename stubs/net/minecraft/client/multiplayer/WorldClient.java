// Stand-in for Minecraft 1.12.2's WorldClient: the client's world, mirroring the server's blocks, tile entities, entities and players (the sync the network does in the real game).
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World
{
    public WorldClient(World mirrored)
    {
        super(true, mirrored);
    }

    public void func_72882_A()
    {
    }
}
