// Stand-in for Forge 1.12.2's ModelLoader: the model each item's metadata is drawn with (models are the renderer's; only the names are kept).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    public static final Map<Item, Map<Integer, ModelResourceLocation>> customModels = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
    {
        customModels.computeIfAbsent(item, key -> new HashMap<>()).put(metadata, model);
    }
}
