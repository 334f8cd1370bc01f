// Stand-in for Forge 1.12.2's ByteBufUtils: a compound tag written to and read from a buffer in NBT's binary form.
package net.minecraftforge.fml.common.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
    public static void writeTag(ByteBuf to, NBTTagCompound tag)
    {
        try
        {
            if (tag == null) to.writeByte(0);
            else tag.writeNamed(new ByteBufOutputStream(to));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from)
    {
        try
        {
            return (NBTTagCompound) NBTBase.readNamed(new ByteBufInputStream(from));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }
}
