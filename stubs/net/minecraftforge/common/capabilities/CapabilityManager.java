// Stand-in for Forge 1.12.2's CapabilityManager: registers a capability and, as Forge does, sets each @CapabilityInject field of it in the loaded mods' classes.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

public enum CapabilityManager
{
    INSTANCE;

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory)
    {
        Capability<T> capability = new Capability<>(storage, factory);
        try
        {
            for (ModContainer mod : Loader.instance().getActiveModList())
            {
                // Only classes under the mod class's package in its code source are searched,
                // where Forge uses annotations found in every mod's files.
                for (Class<?> owner : classesOf(mod.getMod().getClass()))
                {
                    for (Field field : owner.getDeclaredFields())
                    {
                        CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                        if (inject != null && inject.value() == type) setStatic(field, capability);
                    }
                }
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException("Unable to inject capability " + type.getName(), e);
        }
    }

    /** The classes in the mod class's package, read without running them. */
    private static List<Class<?>> classesOf(Class<?> modClass) throws Exception
    {
        String folder = modClass.getPackage().getName().replace('.', '/');
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(folder)))
        {
            List<String> names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace('/', '.')).collect(Collectors.toList());
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) classes.add(Class.forName(name, false, modClass.getClassLoader()));
            return classes;
        }
    }

    /** Forge writes static final fields past their modifier; on this JVM that takes Unsafe, once the class has run its initializer. */
    private static void setStatic(Field field, Object value) throws ReflectiveOperationException
    {
        Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
        long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
        Method put = unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class);
        put.invoke(unsafe, base, offset, value);
    }
}
