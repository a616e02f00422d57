// Stand-in for Minecraft 1.20.1's TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;

public class TargetingConditions {
    public static TargetingConditions m_148352_() { return new TargetingConditions(); }

    /** Another entity, alive, and no creative or spectator player. */
    public boolean m_26885_(LivingEntity attacker, LivingEntity target) {
        return target != null && target != attacker && target.m_6084_() && !(target instanceof Player p && (p.m_7500_() || p.m_5833_()));
    }
}
