// Stand-in for Minecraft 1.12.2's ClientAdvancementManager: the client's advancements (none here).
package net.minecraft.client.multiplayer;

public class ClientAdvancementManager
{
}
