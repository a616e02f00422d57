// Stand-in for Minecraft 1.20.1's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

/**
 * No damage type, unlike Minecraft's sources.
 */
public class DamageSources {
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(mob, mob); }

    public DamageSource m_269299_(Entity projectile, LivingEntity owner) { return new DamageSource(projectile, owner); }
}
