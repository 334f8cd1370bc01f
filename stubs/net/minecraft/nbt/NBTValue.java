// Stand-in for Minecraft 1.12.2's number and string tags (NBTTagByte, Short, Int, Long, String), in one class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

final class NBTValue extends NBTBase
{
    private final byte id;
    Object value;

    NBTValue(byte id, Object value)
    {
        this.id = id;
        this.value = value;
    }

    public byte func_74732_a()
    {
        return id;
    }

    public void write(DataOutput output) throws IOException
    {
        switch (id)
        {
            case 1: output.writeByte(((Number) value).byteValue()); break;
            case 2: output.writeShort(((Number) value).shortValue()); break;
            case 3: output.writeInt(((Number) value).intValue()); break;
            case 4: output.writeLong(((Number) value).longValue()); break;
            default: output.writeUTF((String) value);
        }
    }

    void read(DataInput input) throws IOException
    {
        // Every id but 1 to 4 is read as a string here, float and double too; Minecraft reads each
        // type with its own class.
        switch (id)
        {
            case 1: value = input.readByte(); break;
            case 2: value = input.readShort(); break;
            case 3: value = input.readInt(); break;
            case 4: value = input.readLong(); break;
            default: value = input.readUTF();
        }
    }

    public NBTBase func_74737_b()
    {
        return new NBTValue(id, value);
    }

    @Override
    public String toString()
    {
        return id == 8 ? "\"" + value + "\"" : value + (id == 1 ? "b" : id == 2 ? "s" : id == 4 ? "L" : "");
    }
}
