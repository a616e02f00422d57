// Stand-in for Minecraft 1.20.1's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { this.owner = owner; }

    public Entity m_19749_() { return owner; }

    /**
     * inaccuracy is ignored, so there is none of the game's random spread, and pitch is not set.
     */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 v = new Vec3(x, y, z).m_82541_().m_82490_(velocity);
        m_20256_(v);
        m_146922_((float) (Mth.m_14136_(v.f_82479_, v.f_82481_) * (180F / Math.PI)));
    }

    /**
     * The shooter's own motion is not added, unlike the game.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float r = (float) Math.PI / 180F;
        m_6686_(-Mth.m_14031_(yRot * r) * Mth.m_14089_(xRot * r), -Mth.m_14031_((xRot + roll) * r),
                Mth.m_14089_(yRot * r) * Mth.m_14089_(xRot * r), velocity, inaccuracy);
    }

    protected boolean m_5603_(Entity target) { return target != owner && target.m_6084_() && target instanceof LivingEntity; }

    protected void m_5790_(EntityHitResult hit) { }

    @Override
    protected void m_7380_(CompoundTag nbt) { }

    @Override
    protected void m_7378_(CompoundTag nbt) { }
}
