// Stand-in for LWJGL 2's GL11: OpenGL calls, which are the renderer's and do nothing here.
package org.lwjgl.opengl;

public class GL11
{
    public static void glColor4f(float red, float green, float blue, float alpha)
    {
    }
}
