/*
 * Creates and registers the four spawn eggs as static fields through ModItems.registerItem when
 * the class initialises; registerModItems only logs, but calling it initialises the class and so
 * runs these registrations.
 */
package pelnemex.item;

import pelnemex.PelneMex;
import pelnemex.entity.ModEntities;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;

public class ModSpawnEggs {
    // Brass base with darker spots.
    public static final Item DWARVEN_SPIDER_SPAWN_EGG = ModItems.registerItem("dwarven_spider_spawn_egg",
            new SpawnEggItem(ModEntities.DWARVEN_SPIDER, 0xB08D57, 0x5C4327, new FabricItemSettings()));
    /**
     * All four eggs share the 0xB08D57 base colour and differ only in the second colour, which
     * tells them apart.
     */
    public static final Item DWARVEN_SPIDER_GUARDIAN_SPAWN_EGG = ModItems.registerItem("dwarven_spider_guardian_spawn_egg",
            new SpawnEggItem(ModEntities.DWARVEN_SPIDER_GUARDIAN, 0xB08D57, 0x8C2F1B, new FabricItemSettings()));
    public static final Item DWARVEN_SPHERE_SPAWN_EGG = ModItems.registerItem("dwarven_sphere_spawn_egg",
            new SpawnEggItem(ModEntities.DWARVEN_SPHERE, 0xB08D57, 0x3A6E8F, new FabricItemSettings()));
    public static final Item DWARVEN_CENTURION_SPAWN_EGG = ModItems.registerItem("dwarven_centurion_spawn_egg",
            new SpawnEggItem(ModEntities.DWARVEN_CENTURION, 0xB08D57, 0x2B2B2B, new FabricItemSettings()));

    public static void registerModItems() {
        PelneMex.LOGGER.info("Registering spawn eggs for " + PelneMex.MOD_ID);
    }
}
