// Stand-in for Minecraft 1.12.2's TextComponentTranslation: a translation key; with no language files here it reads as the key.
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent
{
    private final String key;

    public TextComponentTranslation(String key, Object... args)
    {
        this.key = key;
    }

    public String func_150260_c()
    {
        return key;
    }

    @Override
    public String toString()
    {
        return key;
    }
}
