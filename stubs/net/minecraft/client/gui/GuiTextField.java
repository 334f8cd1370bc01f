// Stand-in for Minecraft 1.12.2's GuiTextField: a one-line text box that takes typing and backspace while focused, up to its maximum length.
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
    private final FontRenderer fontRenderer;
    public int field_146209_f;
    public int field_146210_g;
    public final int field_146218_h;
    public final int field_146219_i;
    private String text = "";
    private int maxStringLength = 32;
    private boolean isFocused;

    public GuiTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height)
    {
        this.fontRenderer = fontRenderer;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = width;
        this.field_146219_i = height;
    }

    public String func_146179_b()
    {
        return text;
    }

    public void func_146180_a(String text)
    {
        this.text = text.length() > maxStringLength ? text.substring(0, maxStringLength) : text;
    }

    public void func_146203_f(int length)
    {
        this.maxStringLength = length;
        func_146180_a(text);
    }

    public boolean func_146201_a(char typedChar, int keyCode)
    {
        if (!isFocused) return false;
        // Only backspace at the end and appending are handled; Minecraft's box edits at a cursor
        // and takes arrows, delete and copy-paste keys.
        if (keyCode == 14)
        {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (typedChar < ' ' || typedChar == 127 || typedChar == 167) return false;
        if (text.length() < maxStringLength) text = text + typedChar;
        return true;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton)
    {
        boolean inside = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g && mouseY < field_146210_g + field_146219_i;
        func_146195_b(inside);
        return inside;
    }

    public void func_146195_b(boolean focused)
    {
        this.isFocused = focused;
    }

    public boolean func_146206_l()
    {
        return isFocused;
    }

    // The caret blinks on the renderer's clock; nothing to count here.
    public void func_146178_a()
    {
    }

    /**
     * Ignored here; in Minecraft turning it off draws text at the box's corner, not inset.
     */
    public void func_146185_a(boolean enableBackgroundDrawing)
    {
    }

    public void func_146194_f()
    {
        fontRenderer.func_175063_a(text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 0xE0E0E0);
    }
}
