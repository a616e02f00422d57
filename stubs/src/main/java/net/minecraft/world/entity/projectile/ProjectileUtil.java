// Stand-in for Minecraft 1.20.1's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter) {
        Entity nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity entity : level.m_6249_(projectile, box, filter)) {
            Optional<Vec3> hit = entity.m_20191_().m_82400_(0.3).m_82371_(from, to);
            if (hit.isPresent() && hit.get().m_82546_(from).m_82556_() < best) {
                best = hit.get().m_82546_(from).m_82556_();
                nearest = entity;
            }
        }
        // The result holds only the entity, while the game's also carries the hit point.
        return nearest == null ? null : new EntityHitResult(nearest);
    }
}
