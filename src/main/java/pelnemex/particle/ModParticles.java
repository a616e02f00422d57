/*
 * Registers the steam particle type under MOD_ID:steam_particle as a static field when the class
 * initialises; registerParticles only logs, so calling it just forces that initialisation.
 */
package pelnemex.particle;

import pelnemex.PelneMex;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ModParticles {
    public static final SimpleParticleType STEAM_PARTICLE = Registry.m_122965_(BuiltInRegistries.f_257034_,
            new ResourceLocation(PelneMex.MOD_ID, "steam_particle"), FabricParticleTypes.simple());

    public static void registerParticles() {
        PelneMex.LOGGER.info("Registering particles for " + PelneMex.MOD_ID);
    }
}
