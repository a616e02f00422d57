// Stand-in for Minecraft 1.20.1's TargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.targeting.*;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected LivingEntity f_26137_;

    /**
     * mustSee is ignored, so a target out of sight is kept, unlike the game's goal.
     */
    public TargetGoal(Mob mob, boolean mustSee) {
        this.f_26135_ = mob;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    protected boolean m_26150_(LivingEntity target, TargetingConditions conditions) { return conditions.m_26885_(f_26135_, target); }

    protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

    @Override
    public boolean m_8045_() {
        LivingEntity target = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26137_;
        return m_26150_(target, TargetingConditions.m_148352_()) && f_26135_.m_20280_(target) <= m_7623_() * m_7623_();
    }

    @Override
    public void m_8056_() { f_26135_.m_6710_(f_26137_); }

    @Override
    public void m_8041_() {
        f_26135_.m_6710_(null);
        f_26137_ = null;
    }
}
