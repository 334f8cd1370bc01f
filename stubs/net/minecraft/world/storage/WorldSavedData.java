// Stand-in for Minecraft 1.12.2's WorldSavedData: named data saved with a world.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData
{
    public WorldSavedData(String name)
    {
    }

    public abstract void func_76184_a(NBTTagCompound nbt);

    public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);

    // World saves are not written here, so there is nothing to mark.
    public void func_76185_a()
    {
    }
}
