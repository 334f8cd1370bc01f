// Stand-in for Pixelmon Reforged's ChatHandler: sends a player a translated chat line.
package com.pixelmonmod.pixelmon.comm;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentTranslation;

public class ChatHandler
{
    public static void sendChat(EntityPlayer player, String key, Object... values)
    {
        player.func_145747_a(new TextComponentTranslation(key, values));
    }
}
