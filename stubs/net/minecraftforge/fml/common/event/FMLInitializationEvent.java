// Stand-in for Forge 1.12.2's FMLInitializationEvent: the main loading stage.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
