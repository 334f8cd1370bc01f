// Stand-in for Minecraft 1.12.2's TileEntitySpecialRenderer: a tile entity's renderer.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
}
