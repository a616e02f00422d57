// Stand-in for Minecraft 1.20.1's ParticleProvider.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.core.particles.*;

public interface ParticleProvider<T extends ParticleOptions> {
    Particle m_6966_(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd);
}
