/*
 * Runs the mod's common setup at game start: it loads the config from the mod's folder, gives each
 * of the four mob types its default attributes, then registers sounds, blocks, block entities,
 * items, spawn eggs, item groups and particles in a fixed order, and finally installs a
 * process-wide handler that prints uncaught exceptions.
 */
package pelnemex;

import java.io.File;

import pelnemex.block.block.ModBlocks;
import pelnemex.block.entity.ModBlockEntities;
import pelnemex.config.ModMultiplayerChest;
import pelnemex.entity.ModEntities;
import pelnemex.entity.custom.DwemerCenturionEntity;
import pelnemex.entity.custom.DwemerSphereEntity;
import pelnemex.entity.custom.DwemerSpiderEntity;
import pelnemex.entity.custom.DwemerSpiderGuardianEntity;
import pelnemex.item.ModItemGroups;
import pelnemex.item.ModItems;
import pelnemex.item.ModSpawnEggs;
import pelnemex.particle.ModParticles;
import pelnemex.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.ResourceLocation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entity types are registered through ModEntities' static fields, not by a call in this method;
 * the first attribute registration below is what first loads that class.
 */
public class PelneMex implements ModInitializer {
	/**
	 * Namespace of every id made in ModEntities, the logger name and the name of the config
	 * subfolder.
	 */
	public static final String MOD_ID = "pelnemex";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	private final static ResourceLocation HOLY = new ResourceLocation(MOD_ID, "holy");

	@Override
	public void onInitialize() {

		// Config lives in its own MOD_ID subfolder of the loader's config directory, e.g.
		// config/pelnemex.
		File configDir = new File(FabricLoader.getInstance().getConfigDir().toFile(), MOD_ID);
		ModMultiplayerChest.loadConfig(configDir);

		// A mob type needs default attributes before any mob of it is created, or building its
		// attribute map fails; the arrow and steam projectile are not mobs and get none.
		FabricDefaultAttributeRegistry.register(ModEntities.DWARVEN_SPHERE, DwemerSphereEntity.setAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.DWARVEN_CENTURION, DwemerCenturionEntity.setAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.DWARVEN_SPIDER, DwemerSpiderEntity.setAttributes());
		FabricDefaultAttributeRegistry.register(ModEntities.DWARVEN_SPIDER_GUARDIAN, DwemerSpiderGuardianEntity.setAttributes());

		ModSounds.registerSounds();
		ModBlocks.registerModBlocks();
		// Block entities come after blocks because a block entity type is built from the blocks it
		// belongs to.
		ModBlockEntities.registerModBlockEntities();
		ModItems.registerModItems();
		ModSpawnEggs.registerModItems();
		ModItemGroups.registerItemGroups();
		ModParticles.registerParticles();

		// Replaces the JVM-wide default handler for threads without their own; it prints to
		// standard error rather than through LOGGER.
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			e.printStackTrace();
		});
	}
}
