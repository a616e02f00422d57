// Stand-in for Minecraft 1.20.1's ParticleEngine.
package net.minecraft.client.particle;

import java.util.*;

import net.fabricmc.fabric.api.client.particle.v1.*;
import net.minecraft.client.*;
import net.minecraft.core.particles.*;

public class ParticleEngine {
    public final List<Particle> particles = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider provider = ParticleFactoryRegistry.getInstance().providers.get(options.m_6012_());
        if (provider == null) return null;
        Particle particle = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
        // Added at once and uncapped, where Minecraft queues new particles for the next tick.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void m_107388_() {
        particles.forEach(Particle::m_5989_);
        particles.removeIf(p -> !p.m_107276_());
    }
}
