// Stand-in for Pixelmon Reforged's TileEntityTradeMachine: the machine that two players register at to trade.
package com.pixelmonmod.pixelmon.blocks.tileEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

public class TileEntityTradeMachine extends TileEntity
{
    public int playerCount = 0;
    public final List<EntityPlayerMP> players = new ArrayList<>();

    public void registerPlayer(EntityPlayerMP player)
    {
        players.add(player);
        playerCount = players.size();
    }
}
