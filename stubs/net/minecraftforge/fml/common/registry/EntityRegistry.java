// Stand-in for Forge 1.12.2's EntityRegistry: mod entity classes by name.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry
{
    public static final Map<ResourceLocation, Class<? extends Entity>> entities = new LinkedHashMap<>();

    /**
     * Keeps only the name and class; Forge also sets up client tracking from the other arguments.
     */
    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        entities.put(name, entityClass);
    }
}
