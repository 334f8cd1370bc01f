// Stand-in for Pixelmon Reforged's PixelSounds: the PC's sound.
package com.pixelmonmod.pixelmon.sounds;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PixelSounds
{
    public static final SoundEvent pc = new SoundEvent(new ResourceLocation("pixelmon", "pixelmon.block.pc"));
}
