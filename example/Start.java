// A short example of the start: the stand-in host loads brasarel beside the Pixelmon variant given (reforged, generations or none),
// then this prints what got registered, the variant the mod detected and the world's settings after the first start.

import java.util.stream.Collectors;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;
import standin.Host;

public class Start
{
    public static void main(String[] args) throws Exception
    {
        Host host = new Host(brasarel.Main.class, args.length > 0 ? args[0] : "none");
        System.out.println("Detected Pixelmon variant: " + brasarel.Data.pokeElement);
        System.out.println("Blocks: " + names(ForgeRegistries.BLOCKS.getValuesCollection()));
        System.out.println("Items: " + names(ForgeRegistries.ITEMS.getValuesCollection()));
        System.out.println("Entities: " + EntityRegistry.entities.keySet());
        System.out.println("Tile entities: " + TileEntity.field_190562_f.keySet().stream().filter(key -> key.func_110624_b().equals("brasarel")).collect(Collectors.toList()));
        WorldSavedData saved = host.world.getPerWorldStorage().func_75742_a(WorldSavedData.class, "brasarel");
        NBTTagCompound settings = saved.func_189551_b(new NBTTagCompound()).func_74775_l("brasarel");
        System.out.println("World settings after the first start:");
        for (String key : settings.func_150296_c()) System.out.println("  " + key + " = " + settings.func_74781_a(key));
    }

    private static String names(java.util.Collection<? extends IForgeRegistryEntry<?>> entries)
    {
        return entries.stream().map(IForgeRegistryEntry::getRegistryName).filter(name -> name.func_110624_b().equals("brasarel")).map(Object::toString).collect(Collectors.joining(", "));
    }
}
