/*
 * Advances the projectile one step per m_8119_ call and checks the swept path before moving:
 * m_5603_ limits which entities that sweep may return, and m_5790_ damages the entity found and
 * ends the projectile.
 */
package pelnemex.entity.projectile;

import pelnemex.entity.custom.DwemerEntity;
import pelnemex.particle.ModParticles;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A puff of steam: flies straight with no gravity, trails steam particles, scalds the first living
 * non-Dwemer entity it touches, and dissipates after LIFETIME ticks.
 */
public class SteamProjectileEntity extends Projectile {
    /**
     * Checked against f_19797_ at the end of m_8119_, so the projectile ends on the first call
     * where f_19797_ is 30 or more.
     */
    private static final int LIFETIME = 30;
    private static final float DAMAGE = 6.0F;

    public SteamProjectileEntity(EntityType<? extends SteamProjectileEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = this.m_20182_();
        Vec3 to = from.m_82549_(this.m_20184_());
        // The sweep happens before the move, so a target lying between from and to is struck on
        // this call rather than skipped.
        EntityHitResult hit = ProjectileUtil.m_37304_(this.m_9236_(), this, from, to,
                this.m_20191_().m_82369_(this.m_20184_()).m_82400_(1.0), this::m_5603_);
        if (hit != null) {
            this.m_5790_(hit);
            return;
        }
        this.m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
        if (this.m_9236_() instanceof ServerLevel server) {
            server.m_8767_(ModParticles.STEAM_PARTICLE, to.f_82479_, to.f_82480_, to.f_82481_, 2, 0.1, 0.1, 0.1, 0.02);
        }
        if (this.f_19797_ >= LIFETIME) {
            this.m_146870_();
        }
    }

    @Override
    protected boolean m_5603_(Entity target) {
        // Serves as the sweep's filter, so no DwemerEntity can be struck, whoever fired the steam.
        return super.m_5603_(target) && !(target instanceof DwemerEntity);
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        // A missing owner, or one that is not a LivingEntity, goes into the damage source as null.
        LivingEntity owner = this.m_19749_() instanceof LivingEntity living ? living : null;
        hit.m_82443_().m_6469_(this.m_269291_().m_269299_(this, owner), DAMAGE);
        this.m_146870_();
    }

    @Override
    protected void m_8097_() {
    }
}
