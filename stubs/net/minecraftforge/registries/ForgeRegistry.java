// Stand-in for Forge 1.12.2's ForgeRegistry: a name-ordered map of entries; a name registered again takes the new entry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Consumer<V> onAdd;

    public ForgeRegistry(Consumer<V> onAdd)
    {
        this.onAdd = onAdd;
    }

    public void register(V value)
    {
        entries.put(value.getRegistryName(), value);
        onAdd.accept(value);
    }

    public V getValue(ResourceLocation key)
    {
        return entries.get(key);
    }

    public Collection<V> getValuesCollection()
    {
        return entries.values();
    }
}
