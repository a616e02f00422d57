// Stand-in for Minecraft 1.20.1's DamageSource: what dealt the damage, and who caused it.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7640_, Entity m_7639_) {
}
