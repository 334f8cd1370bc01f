// Stand-in for Minecraft 1.12.2's FontRenderer: nothing is drawn; each string is recorded, so a screen can be read.
package net.minecraft.client.gui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FontRenderer
{
    public int field_78288_b = 9;
    /** Every string drawn, oldest first. */
    public final List<String> drawn = new CopyOnWriteArrayList<>();

    public int func_78276_b(String text, int x, int y, int color)
    {
        drawn.add(text);
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color)
    {
        return func_78276_b(text, (int) x, (int) y, color);
    }

    public int func_78256_a(String text)
    {
        return text.length() * 6;
    }
}
