/*
 * Client particle made by the nested Factory, which hands its one SpriteSet to every particle; the
 * constructor fixes the motion values and a lifetime f_107225_ of 20 plus a random part, and
 * m_5989_ recomputes f_107230_ and the sprite on each call.
 */
package pelnemex.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * A puff of steam: it rises (negative gravity), slows and fades out over its lifetime.
 */
@Environment(EnvType.CLIENT)
public class SteamParticle extends TextureSheetParticle {
    private final SpriteSet sprites;

    protected SteamParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites) {
        super(level, x, y, z, xd, yd, zd);
        this.sprites = sprites;
        this.f_172258_ = 0.96F;
        this.f_107226_ = -0.1F;
        this.f_107225_ = 20 + this.f_107223_.m_188503_(10);
        // Doubles whatever f_107663_ the super constructor left.
        this.f_107663_ *= 2.0F;
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The float cast avoids integer division; with f_107224_ at 5 and f_107225_ at 25 this
        // gives 1 - 0.2 = 0.8, falling to 0 when the two are equal.
        this.f_107230_ = 1.0F - (float) this.f_107224_ / this.f_107225_;
        this.m_108339_(this.sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;

        public Factory(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            return new SteamParticle(level, x, y, z, xd, yd, zd, this.sprites);
        }
    }
}
