// Stand-in for Minecraft 1.12.2's DamageSource: the kind of damage and, for a mob's hit, the mob.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class DamageSource
{
    private final Entity trueSource;

    public DamageSource(String type)
    {
        this(type, null);
    }

    private DamageSource(String type, Entity trueSource)
    {
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob)
    {
        return new DamageSource("mob", mob);
    }

    public Entity func_76346_g()
    {
        return trueSource;
    }
}
