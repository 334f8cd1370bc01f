// Stand-in for Minecraft 1.12.2's BlockStateContainer: a block's properties; its base state takes each property's first value.
package net.minecraft.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer
{
    private final IBlockState baseState;

    public BlockStateContainer(Block block, IProperty<?>... properties)
    {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
        // Only the base state is built here, not every value combination as in Minecraft.
        for (IProperty<?> property : properties) values.put(property, property.func_177700_c().iterator().next());
        this.baseState = new StateImplementation(block, values);
    }

    public IBlockState func_177621_b()
    {
        return baseState;
    }

    static class StateImplementation implements IBlockState
    {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> properties;

        StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> properties)
        {
            this.block = block;
            this.properties = properties;
        }

        public Block func_177230_c()
        {
            return block;
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
        {
            if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            return (T) properties.get(property);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
        {
            if (!properties.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            // Each call makes a new state with no allowed-value check; Minecraft's rejects such
            // values and reuses unique states, so == works there.
            Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(properties);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }

        @Override
        public boolean equals(Object other)
        {
            return other instanceof StateImplementation && ((StateImplementation) other).block == block && ((StateImplementation) other).properties.equals(properties);
        }

        @Override
        public int hashCode()
        {
            return block.hashCode() * 31 + properties.hashCode();
        }

        @Override
        public String toString()
        {
            return block.getRegistryName() + (properties.isEmpty() ? "" : properties.toString());
        }
    }
}
