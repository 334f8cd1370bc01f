// Stand-in for Minecraft 1.12.2's EntitySlime: a slime of a size.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving
{
    private int slimeSize = 1;

    public EntitySlime(World world)
    {
        super(world);
    }

    protected void func_70799_a(int size, boolean resetHealth)
    {
        this.slimeSize = size;
    }

    public int func_70809_q()
    {
        return slimeSize;
    }
}
