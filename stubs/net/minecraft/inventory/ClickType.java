// Stand-in for Minecraft 1.12.2's ClickType: how a container slot was clicked.
package net.minecraft.inventory;

public enum ClickType
{
    PICKUP
}
