// Stand-in for Minecraft 1.12.2's EntityLivingBase: a living thing that can be hit and can die, each posted on Forge's event bus.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class EntityLivingBase extends Entity
{
    public EntityLivingBase(World world)
    {
        super(world);
    }

    public Random func_70681_au()
    {
        return field_70146_Z;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
        return true;
    }

    public void func_70645_a(DamageSource cause)
    {
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause));
    }
}
