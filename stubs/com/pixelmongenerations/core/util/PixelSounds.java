// Stand-in for Pixelmon Generations' PixelSounds: the PC's sound.
package com.pixelmongenerations.core.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class PixelSounds
{
    public static final SoundEvent pc = new SoundEvent(new ResourceLocation("pixelmon", "pixelmon.block.pc"));
}
