// Stand-in for Minecraft 1.12.2's EntityAIBase: one AI task.
package net.minecraft.entity.ai;

public abstract class EntityAIBase
{
}
