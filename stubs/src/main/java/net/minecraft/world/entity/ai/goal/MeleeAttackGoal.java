// Stand-in for Minecraft 1.20.1's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;

public class MeleeAttackGoal extends Goal {
    protected final PathfinderMob f_25540_;
    private final double speed;
    private int ticksUntilNextAttack;

    /**
     * followingTargetEvenIfNotSeen is ignored, and canUse skips the game's cooldown and path
     * checks.
     */
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.f_25540_ = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() { return TargetingConditions.m_148352_().m_26885_(f_25540_, f_25540_.m_5448_()); }

    @Override
    public void m_8056_() {
        f_25540_.m_21573_().m_5624_(f_25540_.m_5448_(), speed);
        f_25540_.m_21561_(true);
        ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        f_25540_.m_21561_(false);
        f_25540_.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        LivingEntity target = f_25540_.m_5448_();
        f_25540_.m_21563_().m_24960_(target, 30.0F, 30.0F);
        // This repaths on every tick, while the game waits between repaths.
        f_25540_.m_21573_().m_5624_(target, speed);
        ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
        double reach = f_25540_.m_6095_().m_20680_().width() * 2.0F;
        if (ticksUntilNextAttack == 0 && f_25540_.m_20280_(target) <= reach * reach + target.m_6095_().m_20680_().width()) {
            ticksUntilNextAttack = 20;
            f_25540_.m_7327_(target);
        }
    }
}
