// Stand-in for Minecraft 1.12.2's EntityMob: a hostile mob whose melee hit damages its target.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityMob extends EntityCreature
{
    public EntityMob(World world)
    {
        super(world);
    }

    public boolean func_70652_k(Entity target)
    {
        return target.func_70097_a(DamageSource.func_76358_a(this), 2.0F);
    }
}
