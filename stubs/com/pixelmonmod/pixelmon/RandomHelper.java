// Stand-in for Pixelmon Reforged's RandomHelper: its shared random.
package com.pixelmonmod.pixelmon;

import java.util.Random;

public class RandomHelper
{
    public static final Random rand = new Random();
}
