// Stand-in for Forge 1.12.2's ModContainer: a loaded mod, its metadata and its instance.
package net.minecraftforge.fml.common;

public class ModContainer
{
    private final ModMetadata metadata;
    private final Object mod;

    public ModContainer(ModMetadata metadata, Object mod)
    {
        this.metadata = metadata;
        this.mod = mod;
    }

    public ModMetadata getMetadata()
    {
        return metadata;
    }

    public Object getMod()
    {
        return mod;
    }
}
