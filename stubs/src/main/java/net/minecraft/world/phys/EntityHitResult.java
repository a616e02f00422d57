// Stand-in for Minecraft 1.20.1's EntityHitResult: the entity a projectile hit.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public record EntityHitResult(Entity m_82443_) {
}
