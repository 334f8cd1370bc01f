// Stand-in for Forge 1.12.2's IForgeRegistryEntry: a thing that is registered under a name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
    {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name)
        {
            // Forge throws if a name is already set, but here a second call replaces it.
            this.registryName = name;
            return (T) this;
        }

        public final T setRegistryName(String namespace, String name)
        {
            return setRegistryName(new ResourceLocation(namespace, name));
        }

        public final ResourceLocation getRegistryName()
        {
            return registryName;
        }
    }
}
