// Stand-in for Minecraft 1.12.2's KeyBinding: a named action and its key code.
package net.minecraft.client.settings;

public class KeyBinding
{
    private final int keyCode;

    public KeyBinding(String description, int keyCode)
    {
        this.keyCode = keyCode;
    }

    public int func_151463_i()
    {
        return keyCode;
    }
}
