// Stand-in for Minecraft 1.12.2's EntityWolf: the vanilla mob, made in a world.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityWolf extends EntityLiving
{
    public EntityWolf(World world)
    {
        super(world);
    }
}
