// Stand-in for Minecraft 1.12.2's CraftingManager with Forge's recipe loading: each mod's assets/<modid>/recipes/*.json of the type forge:ore_shapeless, and what a crafting grid makes.
package net.minecraft.item.crafting;

import java.io.Reader;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.oredict.OreDictionary;

public class CraftingManager
{
    /** Each recipe by its name, modid:file: the ore names it takes, one stack each, and what it gives. */
    private static final Map<String, List<List<ItemStack>>> ingredients = new LinkedHashMap<>();
    private static final Map<String, ItemStack> results = new LinkedHashMap<>();

    /** Loads the recipes the mod ships, as Forge does at start; an ore name is looked up when crafting. */
    public static void loadRecipes(Class<?> modClass) throws Exception
    {
        String modid = modClass.getAnnotation(Mod.class).modid();
        URL folder = modClass.getResource("/assets/" + modid + "/recipes");
        if (folder == null) return;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(folder.toURI()), "*.json"))
        {
            for (Path file : files)
            {
                JsonObject json;
                try (Reader reader = Files.newBufferedReader(file))
                {
                    json = new JsonParser().parse(reader).getAsJsonObject();
                }
                String name = modid + ":" + file.getFileName().toString().replace(".json", "");
                if (!json.get("type").getAsString().equals("forge:ore_shapeless")) throw new JsonParseException("Unknown recipe type in " + name);
                List<List<ItemStack>> ores = new ArrayList<>();
                for (JsonElement ingredient : json.getAsJsonArray("ingredients"))
                {
                    if (!ingredient.getAsJsonObject().get("type").getAsString().equals("forge:ore_dict")) throw new JsonParseException("Unknown ingredient type in " + name);
                    ores.add(OreDictionary.getOres(ingredient.getAsJsonObject().get("ore").getAsString()));
                }
                ingredients.put(name, ores);
                results.put(name, new ItemStack(Item.func_111206_d(json.getAsJsonObject("result").get("item").getAsString())));
            }
        }
    }

    /** What the stacks laid on a crafting grid make: the first recipe whose ingredients they are, one each, or an empty stack. */
    public static ItemStack craft(ItemStack... grid)
    {
        for (String name : ingredients.keySet())
        {
            List<ItemStack> left = Arrays.stream(grid).filter(stack -> !stack.func_190926_b()).collect(Collectors.toList());
            if (left.size() != ingredients.get(name).size()) continue;
            for (List<ItemStack> ore : ingredients.get(name))
            {
                left.stream().filter(stack -> ore.stream().anyMatch(entry -> entry.func_77973_b() == stack.func_77973_b())).findFirst().ifPresent(left::remove);
            }
            if (left.isEmpty()) return results.get(name).func_77946_l();
        }
        return ItemStack.field_190927_a;
    }
}
