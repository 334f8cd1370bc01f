// Stand-in for Forge 1.12.2's Loader: the loaded mods.
package net.minecraftforge.fml.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Loader
{
    private static final Loader INSTANCE = new Loader();
    private final List<ModContainer> mods = new CopyOnWriteArrayList<>();

    public static Loader instance()
    {
        return INSTANCE;
    }

    /**
     * Unlike Forge's fixed list, this one stays modifiable.
     */
    public List<ModContainer> getActiveModList()
    {
        return mods;
    }
}
