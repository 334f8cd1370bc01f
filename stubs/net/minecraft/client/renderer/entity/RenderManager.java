// Stand-in for Minecraft 1.12.2's RenderManager: the entity renderers' owner.
package net.minecraft.client.renderer.entity;

public class RenderManager
{
}
