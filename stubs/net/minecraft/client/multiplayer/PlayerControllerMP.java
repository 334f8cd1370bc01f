// Stand-in for Minecraft 1.12.2's PlayerControllerMP: the client's item use, run on the client and then, as its packet would, on the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class PlayerControllerMP
{
    private final Minecraft mc;

    public PlayerControllerMP(Minecraft mc)
    {
        this.mc = mc;
    }

    public EnumActionResult func_187101_a(EntityPlayer player, World world, EnumHand hand)
    {
        EnumActionResult result = player.func_184586_b(hand).func_190926_b() ? EnumActionResult.PASS : player.func_184586_b(hand).func_77973_b().func_77659_a(world, player, hand).func_188397_a();
        EntityPlayerMP server = mc.field_71439_g.server;
        server.field_71134_c.func_187250_a(server, server.field_70170_p, server.func_184586_b(hand), hand);
        return result;
    }
}
