// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client's own player, sharing its inventory and game mode with its server player (the sync the network does in the real game).
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.stats.StatisticsManager;

public class EntityPlayerSP extends EntityPlayer
{
    public final NetHandlerPlayClient field_71174_a = new NetHandlerPlayClient();
    /** This player on the server, where its packets go. */
    public final EntityPlayerMP server;
    private final StatisticsManager statWriter = new StatisticsManager();

    public EntityPlayerSP(WorldClient world, EntityPlayerMP server)
    {
        super(world, server.func_70005_c_());
        this.server = server;
        this.field_71071_by = server.field_71071_by;
        this.field_71075_bZ = server.field_71075_bZ;
    }

    public StatisticsManager func_146107_m()
    {
        return statWriter;
    }

    /** Closes the screen here and the container on the server. */
    @Override
    public void func_71053_j()
    {
        super.func_71053_j();
        server.func_71053_j();
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
