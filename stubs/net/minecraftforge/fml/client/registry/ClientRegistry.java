// Stand-in for Forge 1.12.2's ClientRegistry: tile entity renderers by tile entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry
{
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> tileRenderers = new HashMap<>();

    /**
     * Only stored here, where Forge also hands the renderer to the tile entity renderer
     * dispatcher.
     */
    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer)
    {
        tileRenderers.put(tileEntityClass, specialRenderer);
    }
}
