// Stand-in for Minecraft 1.12.2's MathHelper: the clamp the sliders use.
package net.minecraft.util.math;

public class MathHelper
{
    public static float func_76131_a(float value, float min, float max)
    {
        return value < min ? min : value > max ? max : value;
    }
}
