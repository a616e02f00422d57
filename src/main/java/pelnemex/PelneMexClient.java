/*
 * Sets up the client only: each entity type in ModEntities and three block entity types are bound
 * to the renderer that draws them, the steam particle type gets its factory, the sphere walk-sound
 * handler is started, and again a handler that prints uncaught exceptions is installed.
 */
package pelnemex;

import pelnemex.block.dwemer_chest.DwemerChestRenderer;
import pelnemex.block.dwemer_metal_pipe_gear.DwarvenMetalPipeGearRenderer;
import pelnemex.block.dwemer_spider_block.DwemerSpiderBlockRenderer;
import pelnemex.block.entity.ModBlockEntities;
import pelnemex.entity.ModEntities;
import pelnemex.entity.dwarven_centurion.DwarvenCenturionRenderer;
import pelnemex.entity.dwarven_sphere.DwarvenSphereRenderer;
import pelnemex.entity.dwarven_spider.DwarvenSpiderRenderer;
import pelnemex.entity.dwarven_spider_guardian.DwarvenSpiderGuardianRenderer;
import pelnemex.particle.ModParticles;
import pelnemex.particle.SteamParticle;
import pelnemex.projectiles.dwemer_centurion.SteamProjectileRenderer;
import pelnemex.projectiles.ebony_arrow.DwarvenArrowRenderer;
import pelnemex.sound.DwemerSphereWalkSoundHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

/**
 * The loader strips this class from dedicated servers, so nothing that runs on a server may refer
 * to it.
 */
@Environment(EnvType.CLIENT)
public class PelneMexClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

		// Fabric runs main entrypoints before client ones, so these types are already registered
		// when read here; each renderer is built through its constructor taking the renderer
		// context.
		EntityRendererRegistry.register(ModEntities.STEAM_PROJECTILE, SteamProjectileRenderer::new);
		EntityRendererRegistry.register(ModEntities.DWARVEN_ARROW, DwarvenArrowRenderer::new);
		EntityRendererRegistry.register(ModEntities.DWARVEN_SPHERE, DwarvenSphereRenderer::new);
		EntityRendererRegistry.register(ModEntities.DWARVEN_CENTURION, DwarvenCenturionRenderer::new);
		EntityRendererRegistry.register(ModEntities.DWARVEN_SPIDER, DwarvenSpiderRenderer::new);
		EntityRendererRegistry.register(ModEntities.DWARVEN_SPIDER_GUARDIAN, DwarvenSpiderGuardianRenderer::new);

		// Same pairing for block entities: each type maps to a provider built from its renderer's
		// constructor.
		BlockEntityRenderers.m_173590_(ModBlockEntities.DWEMER_SPIDER_BLOCK_ENTITY, DwemerSpiderBlockRenderer::new);
		BlockEntityRenderers.m_173590_(ModBlockEntities.DWEMER_CHEST_ENTITY, DwemerChestRenderer::new);
		BlockEntityRenderers.m_173590_(ModBlockEntities.DWARVEN_METAL_PIPE_GEAR, DwarvenMetalPipeGearRenderer::new);

		// The factory is built with the particle type's sprite set, which Minecraft loads from the
		// particle's resource file.
		ParticleFactoryRegistry.getInstance().register(ModParticles.STEAM_PARTICLE, SteamParticle.Factory::new);

		DwemerSphereWalkSoundHandler.init();

		// Runs after the common initializer and replaces its handler with an identical one, so
		// behaviour does not change.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			e.printStackTrace();
		});
	}
}
