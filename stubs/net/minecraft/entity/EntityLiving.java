// Stand-in for Minecraft 1.12.2's EntityLiving: a mob with its AI task lists, filled when it is made (the stand-in does not tick AI).
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase
{
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();

    public EntityLiving(World world)
    {
        super(world);
        func_184651_r();
    }

    protected void func_184651_r()
    {
    }
}
