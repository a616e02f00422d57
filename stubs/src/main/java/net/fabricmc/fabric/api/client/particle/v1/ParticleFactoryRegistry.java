// Stand-in for Fabric API's ParticleFactoryRegistry: builds each factory from its sprite set when registered.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) {
        providers.put(type, factory.create((age, lifetime) -> new TextureAtlasSprite(age * 8 / Math.max(lifetime, 1))));
    }

    public interface PendingParticleFactory<T extends ParticleOptions> {
        ParticleProvider<T> create(FabricSpriteProvider sprites);
    }
}
