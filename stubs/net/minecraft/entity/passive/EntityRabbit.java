// Stand-in for Minecraft 1.12.2's EntityRabbit: the vanilla mob, made in a world.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityRabbit extends EntityLiving
{
    public EntityRabbit(World world)
    {
        super(world);
    }
}
