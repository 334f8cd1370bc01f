// Stand-in for Minecraft 1.12.2's NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    public byte func_74732_a()
    {
        return 9;
    }

    public void func_74742_a(NBTBase tag)
    {
        if (tagType == 0) tagType = tag.func_74732_a();
        // A tag of another type is dropped silently; Minecraft logs a warning.
        if (tag.func_74732_a() == tagType) tagList.add(tag);
    }

    public int func_74745_c()
    {
        return tagList.size();
    }

    public NBTTagCompound func_150305_b(int i)
    {
        NBTBase tag = i >= 0 && i < tagList.size() ? tagList.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public int func_150303_d()
    {
        return tagType;
    }

    public void write(DataOutput output) throws IOException
    {
        output.writeByte(tagType);
        output.writeInt(tagList.size());
        for (NBTBase tag : tagList) tag.write(output);
    }

    /**
     * No depth limit here; Minecraft stops past depth 512 and rejects a non-empty list of type 0.
     */
    void read(DataInput input) throws IOException
    {
        tagType = input.readByte();
        int size = input.readInt();
        tagList = new ArrayList<>();
        for (int i = 0; i < size; i++)
        {
            NBTBase tag = create(tagType);
            tag.read(input);
            tagList.add(tag);
        }
    }

    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList) copy.tagList.add(tag.func_74737_b());
        return copy;
    }

    @Override
    public String toString()
    {
        return tagList.toString();
    }
}
