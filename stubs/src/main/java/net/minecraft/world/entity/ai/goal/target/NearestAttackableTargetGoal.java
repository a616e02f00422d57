// Stand-in for Minecraft 1.20.1's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.targeting.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> targetType;

    /**
     * mustSee is ignored, and the search runs on every call; the game's goal searches on about one
     * call in ten.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        super(mob, mustSee);
        this.targetType = targetType;
    }

    @Override
    public boolean m_8036_() {
        f_26137_ = (LivingEntity) f_26135_.m_9236_().m_6249_(f_26135_, f_26135_.m_20191_().m_82400_(m_7623_()),
                        e -> targetType.isInstance(e) && m_26150_((LivingEntity) e, TargetingConditions.m_148352_()))
                .stream().min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
        return f_26137_ != null;
    }
}
