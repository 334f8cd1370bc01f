// Stand-in for Minecraft 1.12.2's Gui: drawing helpers; textured rectangles are the renderer's and draw nothing, text goes to the font.
package net.minecraft.client.gui;

public class Gui
{
    public static void func_73734_a(int left, int top, int right, int bottom, int color)
    {
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height)
    {
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
        fontRenderer.func_175063_a(text, (float) (x - fontRenderer.func_78256_a(text) / 2), (float) y, color);
    }
}
