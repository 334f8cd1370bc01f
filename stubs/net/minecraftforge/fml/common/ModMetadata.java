// Stand-in for Forge 1.12.2's ModMetadata: what a mod says of itself.
package net.minecraftforge.fml.common;

public class ModMetadata
{
    public String url;
}
