/*
 * Declares the six entity types the mod adds, four hostile mobs and two projectiles, each
 * registered with a size and spawn group; other code reads these fields to attach attributes and
 * renderers.
 */
package pelnemex.entity;

import static pelnemex.PelneMex.MOD_ID;

import pelnemex.entity.custom.DwemerCenturionEntity;
import pelnemex.entity.custom.DwemerSphereEntity;
import pelnemex.entity.custom.DwemerSpiderEntity;
import pelnemex.entity.custom.DwemerSpiderGuardianEntity;
import pelnemex.entity.projectile.DwarvenArrowEntity;
import pelnemex.entity.projectile.SteamProjectileEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

/**
 * Each field registers its type when this class is first initialized, under the id MOD_ID:name,
 * e.g. pelnemex:dwarven_arrow. Saved worlds refer to entities by that id, so
 * renaming one orphans existing entities.
 */
public class ModEntities {

    /**
     * Arrow updates reach only clients within 64 blocks and are sent every 20 ticks, once a second
     * at the normal 20 ticks per second. MISC keeps it out of natural spawn counting.
     */
    public static final EntityType<DwarvenArrowEntity> DWARVEN_ARROW = Registry.m_122965_(BuiltInRegistries.f_256780_,
            new ResourceLocation(MOD_ID, "dwarven_arrow"),
            FabricEntityTypeBuilder.<DwarvenArrowEntity>create(MobCategory.MISC, DwarvenArrowEntity::new)
                    .dimensions(EntityDimensions.m_20398_(0.5f, 0.5f)).trackRangeBlocks(64).trackedUpdateRate(20).build());

    /**
     * Sizes are width then height in blocks: 1.99 keeps the sphere just under two blocks tall, so
     * it passes through a two-high opening. MONSTER makes it count toward the hostile mob cap.
     */
    public static final EntityType<DwemerSphereEntity> DWARVEN_SPHERE = Registry.m_122965_(BuiltInRegistries.f_256780_,
            new ResourceLocation(MOD_ID, "dwarven_sphere"),
            FabricEntityTypeBuilder.create(MobCategory.MONSTER, DwemerSphereEntity::new)
                    .dimensions(EntityDimensions.m_20398_(0.75f, 1.99f)).build());

    /**
     * At 1.75 wide and 3.99 tall the centurion needs a gap two blocks wide and four high to pass.
     */
    public static final EntityType<DwemerCenturionEntity> DWARVEN_CENTURION = Registry.m_122965_(BuiltInRegistries.f_256780_,
            new ResourceLocation(MOD_ID, "dwarven_centurion"),
            FabricEntityTypeBuilder.create(MobCategory.MONSTER, DwemerCenturionEntity::new)
                    .dimensions(EntityDimensions.m_20398_(1.75f, 3.99f)).build());

    /**
     * Just under one block wide, so it fits one-wide corridors, but its 1.25 height needs two
     * blocks of headroom.
     */
    public static final EntityType<DwemerSpiderGuardianEntity> DWARVEN_SPIDER_GUARDIAN = Registry.m_122965_(BuiltInRegistries.f_256780_,
            new ResourceLocation(MOD_ID, "dwarven_spider_guardian"),
            FabricEntityTypeBuilder.create(MobCategory.MONSTER, DwemerSpiderGuardianEntity::new)
                    .dimensions(EntityDimensions.m_20398_(0.99f, 1.25f)).build());

    /**
     * The mob types set no tracking range or update rate, so the builder's defaults apply.
     */
    public static final EntityType<DwemerSpiderEntity> DWARVEN_SPIDER = Registry.m_122965_(BuiltInRegistries.f_256780_,
            new ResourceLocation(MOD_ID, "dwarven_spider"),
            FabricEntityTypeBuilder.create(MobCategory.MONSTER, DwemerSpiderEntity::new)
                    .dimensions(EntityDimensions.m_20398_(0.8f, 1f)).build());

    /**
     * MISC like the arrow, but with a one-block cube and default tracking; the registry call
     * returns the registered type, which is what the field holds.
     */
    public static final EntityType<SteamProjectileEntity> STEAM_PROJECTILE = Registry.m_122965_(BuiltInRegistries.f_256780_,
            new ResourceLocation(MOD_ID, "steam_projectile"),
            FabricEntityTypeBuilder.create(MobCategory.MISC, SteamProjectileEntity::new).dimensions(EntityDimensions.m_20398_(1F, 1F)).build());

}
