// Stand-in for Minecraft 1.12.2's EntityAINearestAttackableTarget: the task that picks the nearest entity of a class as target.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAIBase
{
    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, boolean checkSight)
    {
    }
}
