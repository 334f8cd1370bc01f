// Stand-in for Minecraft 1.12.2's TileEntityChestRenderer: the chest's renderer (draws nothing here).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntityChest;

public class TileEntityChestRenderer extends TileEntitySpecialRenderer<TileEntityChest>
{
}
