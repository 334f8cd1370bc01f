// Stand-in for Pixelmon Reforged's EnumGuiScreen: the screens the server can open on a client.
package com.pixelmonmod.pixelmon.enums;

public enum EnumGuiScreen
{
    PC
}
