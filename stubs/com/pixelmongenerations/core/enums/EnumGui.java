// Stand-in for Pixelmon Generations' EnumGui: its screens by GUI id.
package com.pixelmongenerations.core.enums;

public enum EnumGui
{
    PC;

    public int getIndex()
    {
        return ordinal();
    }
}
