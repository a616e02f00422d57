// Stand-in for Minecraft 1.20.1's Entity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int nextId;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19802_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public boolean f_19812_;
    public float f_19859_;
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private boolean onGround;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Only the subclass's entries get defined here, while the game first defines its own base
        // entries, such as shared flags and air supply.
        this.m_8097_();
    }

    public enum RemovalReason { KILLED, DISCARDED }

    protected abstract void m_8097_();

    protected abstract void m_7380_(CompoundTag nbt);

    protected abstract void m_7378_(CompoundTag nbt);

    /**
     * Does nothing here, while the game's tick runs baseTick, which handles fire, water and
     * portals.
     */
    public void m_8119_() { }

    /** Moves by the given motion; the stand-in world is a flat floor at y = 0. */
    public void moveBy(Vec3 d) {
        x += d.f_82479_;
        y += d.f_82480_;
        z += d.f_82481_;
        onGround = y <= 0;
        if (onGround) {
            y = 0;
            deltaMovement = new Vec3(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
        }
    }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public double m_20188_() { return y + type.m_20680_().height() * 0.85; }

    public double m_20227_(double scale) { return y + type.m_20680_().height() * scale; }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 v) { deltaMovement = v; }

    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
        f_19812_ = true;
    }

    public boolean m_20096_() { return onGround; }

    public AABB m_20191_() {
        EntityDimensions d = type.m_20680_();
        return new AABB(x - d.width() / 2, y, z - d.width() / 2, x + d.width() / 2, y + d.height(), z + d.width() / 2);
    }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public float m_146908_() { return yRot; }

    /**
     * Keeps any value here, while the game discards a non-finite yaw with a warning.
     */
    public void m_146922_(float yRot) { this.yRot = yRot; }

    public float m_213816_() { return m_146908_(); }

    public float m_6080_() { return 0; }

    public void m_5616_(float yHeadRot) { }

    public void m_5618_(float yBodyRot) { }

    public boolean m_6084_() { return removalReason == null; }

    public boolean m_213877_() { return removalReason != null; }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) Level.trace.accept("removed " + this + " (" + reason + ")");
        removalReason = reason;
    }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public Level m_9236_() { return level; }

    public EntityType<?> m_6095_() { return type; }

    public int m_19879_() { return id; }

    public UUID m_20148_() { return uuid; }

    public DamageSources m_269291_() { return new DamageSources(); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public boolean m_5833_() { return false; }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // There is no silence check here, while the game skips the sound for a silent entity.
        level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    protected void m_7355_(BlockPos pos, BlockState state) { }

    @Override
    public String toString() {
        ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type);
        return (id == null ? getClass().getSimpleName() : id.m_135815_()) + "#" + this.id;
    }
}
