package pelnemex.sound;

import pelnemex.entity.custom.DwemerSphereEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * The sphere's rolling sound, played on the client: the sphere itself makes no step sounds.
 */
@Environment(EnvType.CLIENT)
public final class DwemerSphereWalkSoundHandler {
    // One roll sound every this many ticks while a sphere keeps rolling.
    private static final int ROLL_INTERVAL_TICKS = 10;

    private DwemerSphereWalkSoundHandler() {}

    public static void init() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.f_91073_ == null) return;
            for (Entity entity : client.f_91073_.m_104735_()) {
                if (entity instanceof DwemerSphereEntity sphere && isRolling(sphere) && sphere.f_19797_ % ROLL_INTERVAL_TICKS == 0) {
                    client.f_91073_.m_7785_(sphere.m_20185_(), sphere.m_20186_(), sphere.m_20189_(),
                            ModSounds.DWARVEN_SPHERE_WALK, sphere.m_5720_(), 0.5F, 1.0F, false);
                }
            }
        });
    }

    // Moving horizontally faster than 0.02 a tick, and not opening or closing.
    private static boolean isRolling(DwemerSphereEntity sphere) {
        Vec3 v = sphere.m_20184_();
        return !sphere.isTransforming() && v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_ > 4.0E-4;
    }
}
