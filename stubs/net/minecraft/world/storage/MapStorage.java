// Stand-in for Minecraft 1.12.2's MapStorage: a world's saved data by name.
package net.minecraft.world.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MapStorage
{
    private final Map<String, WorldSavedData> loadedDataMap = new ConcurrentHashMap<>();

    /**
     * Only data stored earlier is found, where Minecraft also loads it from the world's save.
     */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name)
    {
        WorldSavedData data = loadedDataMap.get(name);
        return type.isInstance(data) ? data : null;
    }

    public void func_75745_a(String name, WorldSavedData data)
    {
        loadedDataMap.put(name, data);
    }
}
