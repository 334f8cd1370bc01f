// Stand-in for Minecraft 1.12.2's EntitySheep: the vanilla mob, made in a world.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySheep extends EntityLiving
{
    public EntitySheep(World world)
    {
        super(world);
    }
}
