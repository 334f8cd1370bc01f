// Stand-in for Minecraft 1.12.2's NBTTagCompound: named tags by key, with the typed getters and setters the mod uses.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase
{
    /**
     * Keys keep insertion order here, so write and toString follow it; Minecraft's compound is a
     * HashMap with no set order.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

    public byte func_74732_a()
    {
        return 10;
    }

    public void func_74782_a(String key, NBTBase value)
    {
        tagMap.put(key, value);
    }

    public NBTBase func_74781_a(String key)
    {
        return tagMap.get(key);
    }

    public Set<String> func_150296_c()
    {
        return tagMap.keySet();
    }

    public boolean func_74764_b(String key)
    {
        return tagMap.containsKey(key);
    }

    public void func_74774_a(String key, byte value)
    {
        tagMap.put(key, new NBTValue((byte) 1, value));
    }

    public void func_74777_a(String key, short value)
    {
        tagMap.put(key, new NBTValue((byte) 2, value));
    }

    public void func_74768_a(String key, int value)
    {
        tagMap.put(key, new NBTValue((byte) 3, value));
    }

    public void func_74772_a(String key, long value)
    {
        tagMap.put(key, new NBTValue((byte) 4, value));
    }

    public void func_74778_a(String key, String value)
    {
        tagMap.put(key, new NBTValue((byte) 8, value));
    }

    public void func_74757_a(String key, boolean value)
    {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_186854_a(String key, UUID value)
    {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    private Number number(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTValue && ((NBTValue) tag).value instanceof Number ? (Number) ((NBTValue) tag).value : 0;
    }

    public byte func_74771_c(String key)
    {
        return number(key).byteValue();
    }

    public int func_74762_e(String key)
    {
        return number(key).intValue();
    }

    public long func_74763_f(String key)
    {
        return number(key).longValue();
    }

    public boolean func_74767_n(String key)
    {
        return func_74771_c(key) != 0;
    }

    public String func_74779_i(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTValue && ((NBTValue) tag).value instanceof String ? (String) ((NBTValue) tag).value : "";
    }

    public UUID func_186857_a(String key)
    {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public NBTTagCompound func_74775_l(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type)
    {
        NBTBase tag = tagMap.get(key);
        if (!(tag instanceof NBTTagList)) return new NBTTagList();
        NBTTagList list = (NBTTagList) tag;
        return list.func_74745_c() > 0 && list.func_150303_d() != type ? new NBTTagList() : list;
    }

    public void write(DataOutput output) throws IOException
    {
        for (Map.Entry<String, NBTBase> entry : tagMap.entrySet())
        {
            output.writeByte(entry.getValue().func_74732_a());
            output.writeUTF(entry.getKey());
            entry.getValue().write(output);
        }
        output.writeByte(0);
    }

    /**
     * No depth or size limit is kept here; Minecraft stops past depth 512 and counts the bytes it
     * reads.
     */
    void read(DataInput input) throws IOException
    {
        tagMap.clear();
        byte id;
        while ((id = input.readByte()) != 0)
        {
            String key = input.readUTF();
            NBTBase tag = create(id);
            tag.read(input);
            tagMap.put(key, tag);
        }
    }

    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        tagMap.forEach((key, tag) -> copy.tagMap.put(key, tag.func_74737_b()));
        return copy;
    }

    @Override
    public String toString()
    {
        StringBuilder text = new StringBuilder("{");
        // Keys are shown unquoted here; Minecraft quotes a key holding characters other than
        // letters, digits and ._+-.
        tagMap.forEach((key, tag) -> text.append(text.length() > 1 ? "," : "").append(key).append(':').append(tag));
        return text.append('}').toString();
    }
}
