// Stand-in for Minecraft 1.12.2's TextureManager: binding a texture, which is the renderer's and does nothing here.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    public void func_110577_a(ResourceLocation resource)
    {
    }
}
