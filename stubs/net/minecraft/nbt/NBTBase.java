// Stand-in for Minecraft 1.12.2's NBTBase: the base of the named binary tags, read and written in their binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
    public abstract byte func_74732_a();

    public abstract void write(DataOutput output) throws IOException;

    abstract void read(DataInput input) throws IOException;

    public abstract NBTBase func_74737_b();

    static NBTBase create(byte id)
    {
        return id == 9 ? new NBTTagList() : id == 10 ? new NBTTagCompound() : new NBTValue(id, null);
    }

    /** Reads one named tag, as Minecraft's CompressedStreamTools does; the name is dropped. */
    public static NBTBase readNamed(DataInput input) throws IOException
    {
        byte id = input.readByte();
        if (id == 0) return null;
        input.readUTF();
        NBTBase tag = create(id);
        tag.read(input);
        return tag;
    }

    public void writeNamed(DataOutput output) throws IOException
    {
        output.writeByte(func_74732_a());
        output.writeUTF("");
        write(output);
    }
}
