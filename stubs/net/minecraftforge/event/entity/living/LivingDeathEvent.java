// Stand-in for Forge 1.12.2's LivingDeathEvent: a living entity dies.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingDeathEvent extends EntityEvent
{
    public LivingDeathEvent(EntityLivingBase entity, DamageSource source)
    {
        super(entity);
    }
}
