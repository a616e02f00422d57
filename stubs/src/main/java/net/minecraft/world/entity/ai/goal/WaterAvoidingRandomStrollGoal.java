// Stand-in for Minecraft 1.20.1's WaterAvoidingRandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import net.minecraft.world.entity.*;

public class WaterAvoidingRandomStrollGoal extends Goal {
    private final PathfinderMob mob;
    private final double speed;

    /**
     * probability is ignored and targets are never screened for water, unlike the game's goal.
     */
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speed, float probability) {
        this.mob = mob;
        this.speed = speed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() { return mob.m_217043_().m_188503_(120) == 0; }

    @Override
    public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(mob.m_20185_() + mob.m_217043_().m_188503_(21) - 10, mob.m_20186_(),
                mob.m_20189_() + mob.m_217043_().m_188503_(21) - 10, speed);
    }
}
