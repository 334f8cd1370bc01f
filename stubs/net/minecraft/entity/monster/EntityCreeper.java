// Stand-in for Minecraft 1.12.2's EntityCreeper: the vanilla mob, made in a world.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
    public EntityCreeper(World world)
    {
        super(world);
    }
}
