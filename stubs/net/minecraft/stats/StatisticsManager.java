// Stand-in for Minecraft 1.12.2's StatisticsManager: a player's statistics (not kept here).
package net.minecraft.stats;

public class StatisticsManager
{
}
