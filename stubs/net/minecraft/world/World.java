// Stand-in for Minecraft 1.12.2's World: blocks and their states by position, tile entities, entities, players, random and per-world storage.
package net.minecraft.world;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

public abstract class World
{
    public final boolean field_72995_K;
    public final Random field_73012_v;
    public final List<EntityPlayer> field_73010_i;
    public final List<Entity> field_72996_f;
    protected final Map<BlockPos, IBlockState> blocks;
    protected final Map<BlockPos, TileEntity> tileEntities;
    private final MapStorage perWorldStorage = new MapStorage();

    /** A world of its own, or (given another) a mirror that shares that world's blocks, tile entities, entities and players. */
    protected World(boolean isRemote, World mirrored)
    {
        this.field_72995_K = isRemote;
        this.field_73012_v = mirrored == null ? new Random() : mirrored.field_73012_v;
        this.field_73010_i = mirrored == null ? new CopyOnWriteArrayList<>() : mirrored.field_73010_i;
        this.field_72996_f = mirrored == null ? new CopyOnWriteArrayList<>() : mirrored.field_72996_f;
        this.blocks = mirrored == null ? new ConcurrentHashMap<>() : mirrored.blocks;
        this.tileEntities = mirrored == null ? new ConcurrentHashMap<>() : mirrored.tileEntities;
    }

    public MinecraftServer func_73046_m()
    {
        return null;
    }

    public IBlockState func_180495_p(BlockPos pos)
    {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        return func_180501_a(pos, state, 3);
    }

    /** Sets the state; a new block breaks the old one, and the tile entity follows the block, kept while only its state changes. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        IBlockState old = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        if (old.func_177230_c() != state.func_177230_c()) old.func_177230_c().func_180663_b(this, pos, old);
        TileEntity tile = tileEntities.get(pos);
        if (tile != null && tile.shouldRefresh(this, pos, old, state)) tileEntities.remove(pos);
        if (state.func_177230_c().hasTileEntity(state) && !tileEntities.containsKey(pos))
        {
            func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos)
    {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    public TileEntity func_175625_s(BlockPos pos)
    {
        return tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, TileEntity tile)
    {
        tile.func_174878_a(pos);
        tileEntities.put(pos, tile);
    }

    /**
     * Every entity is added here, where Minecraft refuses one whose chunk is not loaded.
     */
    public boolean func_72838_d(Entity entity)
    {
        entity.field_70170_p = this;
        return field_72996_f.add(entity);
    }

    public EntityPlayer func_72924_a(String name)
    {
        for (EntityPlayer player : field_73010_i)
        {
            if (name.equals(player.func_70005_c_())) return player;
        }
        return null;
    }

    // Sounds are the renderer's and play nowhere here.
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
    }

    public MapStorage getPerWorldStorage()
    {
        return perWorldStorage;
    }
}
