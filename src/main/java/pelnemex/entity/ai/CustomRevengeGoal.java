/*
 * Revenge targeting with a class filter: the goal can start when the mob has a last attacker, the
 * m_21213_ value has changed since the last start, and the attacker is an instance of none of the
 * ignored classes. On start, it takes that attacker as the target and stores the value.
 */
package pelnemex.entity.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/**
 * Targets whoever last hurt the mob, unless the attacker is an instance of an ignored class.
 */
public class CustomRevengeGoal extends TargetGoal {
    private final Class<?>[] ignored;
    private int lastTimestamp;

    public CustomRevengeGoal(Mob mob, Class<?>... ignored) {
        super(mob, true);
        this.ignored = ignored;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity attacker = this.f_26135_.m_21188_();
        // The value saved in the start method is compared with the current one, so a single
        // recorded attack starts the goal once, not again on every check.
        if (attacker == null || this.f_26135_.m_21213_() == lastTimestamp) return false;
        for (Class<?> ignoredClass : ignored) {
            // isInstance also matches subclasses, so passing a base class ignores every mob
            // derived from it.
            if (ignoredClass.isInstance(attacker)) return false;
        }
        return this.m_26150_(attacker, TargetingConditions.m_148352_());
    }

    @Override
    public void m_8056_() {
        this.f_26137_ = this.f_26135_.m_21188_();
        this.lastTimestamp = this.f_26135_.m_21213_();
        super.m_8056_();
    }
}
