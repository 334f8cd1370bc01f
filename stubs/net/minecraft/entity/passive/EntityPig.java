// Stand-in for Minecraft 1.12.2's EntityPig: the vanilla mob, made in a world.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPig extends EntityLiving
{
    public EntityPig(World world)
    {
        super(world);
    }
}
