// Stand-in for Minecraft 1.12.2's Entity (with Forge's capabilities): position, world, identity and NBT, with the capabilities attached when it is made.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity
{
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public float field_70177_z;
    protected Random field_70146_Z = new Random();
    protected UUID field_96093_i = UUID.randomUUID();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world)
    {
        this.field_70170_p = world;
        // Only the attach event is posted; the game also runs entityInit and posts
        // EntityConstructing before it gathers capabilities.
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        this.capabilities = new LinkedHashMap<>(event.getCapabilities());
    }

    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public double func_70092_e(double x, double y, double z)
    {
        return (field_70165_t - x) * (field_70165_t - x) + (field_70163_u - y) * (field_70163_u - y) + (field_70161_v - z) * (field_70161_v - z);
    }

    public World func_130014_f_()
    {
        return field_70170_p;
    }

    public MinecraftServer func_184102_h()
    {
        return field_70170_p.func_73046_m();
    }

    public UUID func_110124_au()
    {
        return field_96093_i;
    }

    public void func_145747_a(ITextComponent component)
    {
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        for (ICapabilityProvider provider : capabilities.values())
        {
            if (provider.hasCapability(capability, facing)) return provider.getCapability(capability, facing);
        }
        return null;
    }

    public NBTTagCompound func_189511_e(NBTTagCompound compound)
    {
        // Of the game's saved fields only the UUID is written; position, motion, rotation and the
        // rest are not saved here.
        compound.func_186854_a("UUID", field_96093_i);
        NBTTagCompound caps = new NBTTagCompound();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable) caps.func_74782_a(key.toString(), ((ICapabilitySerializable<?>) provider).serializeNBT());
        });
        compound.func_74782_a("ForgeCaps", caps);
        func_70014_b(compound);
        return compound;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_70020_e(NBTTagCompound compound)
    {
        // Read with no check that the tag holds a UUID, where the game keeps the current one when
        // it is absent.
        this.field_96093_i = compound.func_186857_a("UUID");
        NBTTagCompound caps = compound.func_74775_l("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            if (provider instanceof ICapabilitySerializable && caps.func_74764_b(key.toString())) ((ICapabilitySerializable) provider).deserializeNBT(caps.func_74781_a(key.toString()));
        });
        func_70037_a(compound);
    }

    public void func_70014_b(NBTTagCompound compound)
    {
    }

    public void func_70037_a(NBTTagCompound compound)
    {
    }
}
