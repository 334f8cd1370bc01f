// Stand-in for Minecraft 1.12.2's ModelSlime: the slime model.
package net.minecraft.client.model;

public class ModelSlime extends ModelBase
{
    public ModelSlime(int size)
    {
    }
}
