// Stand-in for Minecraft 1.20.1's AbstractArrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0;
    private boolean inGround;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    public void m_36781_(double damage) { baseDamage = damage; }

    public double m_36789_() { return baseDamage; }

    protected abstract ItemStack m_7941_();

    @Override
    protected void m_8097_() { }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (inGround) {
            m_9236_().m_6249_(this, m_20191_(), e -> e instanceof Player).forEach(e -> m_6123_((Player) e));
            return;
        }
        Vec3 motion = m_20184_();
        EntityHitResult hit = ProjectileUtil.m_37304_(m_9236_(), this, m_20182_(), m_20182_().m_82549_(motion),
                m_20191_().m_82369_(motion).m_82400_(1.0), this::m_5603_);
        if (hit != null) {
            m_5790_(hit);
            return;
        }
        moveBy(motion);
        if (m_20096_()) {
            inGround = true;
        } else {
            m_20334_(motion.f_82479_ * 0.99, motion.f_82480_ * 0.99 - 0.05, motion.f_82481_ * 0.99);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        // There is no crit bonus here, unlike the game's arrow.
        int damage = (int) Math.ceil(m_20184_().m_82553_() * baseDamage);
        hit.m_82443_().m_6469_(new DamageSource(this, m_19749_()), damage);
        m_146870_();
    }

    public void m_6123_(Player player) {
        // CREATIVE_ONLY never allows pickup here, while the game lets a creative player take the
        // arrow.
        if (f_36705_ == Pickup.ALLOWED && player.m_150109_().m_36054_(m_7941_())) m_146870_();
    }
}
