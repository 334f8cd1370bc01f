// Stand-in for Minecraft 1.12.2's GameSettings: the key bindings the screens read.
package net.minecraft.client.settings;

public class GameSettings
{
    public final KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18);
}
