// Stand-in for Minecraft 1.12.2's GlStateManager: the renderer's GL state calls, which do nothing here.
package net.minecraft.client.renderer;

public class GlStateManager
{
    /**
     * Only two of the game's factors, and without the GL constant each real factor carries.
     */
    public enum SourceFactor
    {
        ONE, SRC_ALPHA
    }

    public enum DestFactor
    {
        ZERO, ONE_MINUS_SRC_ALPHA
    }

    public static void func_179094_E()
    {
    }

    public static void func_179121_F()
    {
    }

    public static void func_179137_b(double x, double y, double z)
    {
    }

    public static void func_179114_b(float angle, float x, float y, float z)
    {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha)
    {
    }

    public static void func_179147_l()
    {
    }

    public static void func_187428_a(SourceFactor srcFactor, DestFactor dstFactor, SourceFactor srcFactorAlpha, DestFactor dstFactorAlpha)
    {
    }

    public static void func_187401_a(SourceFactor srcFactor, DestFactor dstFactor)
    {
    }
}
