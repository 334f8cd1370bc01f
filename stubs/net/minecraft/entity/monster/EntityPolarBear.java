// Stand-in for Minecraft 1.12.2's EntityPolarBear: the vanilla mob, made in a world.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityPolarBear extends EntityMob
{
    public EntityPolarBear(World world)
    {
        super(world);
    }
}
