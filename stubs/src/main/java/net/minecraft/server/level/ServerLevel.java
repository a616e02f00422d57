// Stand-in for Minecraft 1.20.1's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }

    /**
     * Spawns straight into the client level and returns count, while the game sends packets and
     * returns the number of players reached.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc == null || mc.f_91073_ == null) return 0;
        for (int i = 0; i < count; i++) {
            mc.f_91073_.m_7106_(particle, x + dx * (f_46441_.m_188500_() - 0.5) * 2, y + dy * (f_46441_.m_188500_() - 0.5) * 2,
                    z + dz * (f_46441_.m_188500_() - 0.5) * 2, 0, speed, 0);
        }
        return count;
    }
}
