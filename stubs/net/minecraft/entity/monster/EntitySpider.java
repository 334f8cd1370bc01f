// Stand-in for Minecraft 1.12.2's EntitySpider: the vanilla mob, made in a world.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob
{
    public EntitySpider(World world)
    {
        super(world);
    }
}
