// Stand-in for Minecraft 1.12.2's ItemCameraTransforms: how an item is placed when drawn.
package net.minecraft.client.renderer.block.model;

public class ItemCameraTransforms
{
    public enum TransformType
    {
        NONE
    }
}
