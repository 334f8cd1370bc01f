// Stand-in for Minecraft 1.12.2's ResourceLocation: a namespace and a path, "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation
{
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String namespace, String path)
    {
        this.field_110626_a = namespace.toLowerCase();
        this.field_110625_b = path.toLowerCase();
    }

    public ResourceLocation(String location)
    {
        // An empty namespace, as in ":stone", stays empty here; Minecraft uses "minecraft" then.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
    }

    public String func_110624_b()
    {
        return field_110626_a;
    }

    public String func_110623_a()
    {
        return field_110625_b;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }

    @Override
    public String toString()
    {
        return field_110626_a + ":" + field_110625_b;
    }
}
