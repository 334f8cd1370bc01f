// Stand-in for Minecraft 1.12.2's EntityCow: the vanilla mob, made in a world.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityCow extends EntityLiving
{
    public EntityCow(World world)
    {
        super(world);
    }
}
