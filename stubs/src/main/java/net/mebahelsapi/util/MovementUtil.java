// Stand-in for net.mebahelsapi's MovementUtil.
package net.mebahelsapi.util;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public class MovementUtil {
    private final Mob mob;
    private final double distance;
    private double tolerance;

    public MovementUtil(Mob mob, double distance) {
        this.mob = mob;
        this.distance = distance;
    }

    public void setTolerance(double tolerance) { this.tolerance = tolerance; }

    /** Closes in when too far, backs off when too near, strafes in between. */
    public void maintainRangedPosition(LivingEntity target) {
        double dist = mob.m_20270_(target);
        float yaw = (float) (Mth.m_14136_(target.m_20189_() - mob.m_20189_(), target.m_20185_() - mob.m_20185_()) * (180F / Math.PI)) - 90.0F;
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        if (dist > distance + tolerance) {
            mob.m_21573_().m_5624_(target, 1.0);
            return;
        }
        mob.m_21573_().m_26573_();
        mob.m_146922_(yaw);
        mob.m_21566_().m_24988_(dist < distance - tolerance ? -0.5F : 0.0F, dist < distance - tolerance ? 0.0F : 0.5F);
    }
}
