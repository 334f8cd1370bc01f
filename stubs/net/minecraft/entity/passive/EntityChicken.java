// Stand-in for Minecraft 1.12.2's EntityChicken: the vanilla mob, made in a world.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityChicken extends EntityLiving
{
    public EntityChicken(World world)
    {
        super(world);
    }
}
