// Stand-in for Minecraft 1.12.2's StatList: the statistics the mod counts.
package net.minecraft.stats;

public class StatList
{
    public static final StatBase field_188090_X = new StatBase();
}
