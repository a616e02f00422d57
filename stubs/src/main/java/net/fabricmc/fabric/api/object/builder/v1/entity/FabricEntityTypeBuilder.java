// Stand-in for Fabric API's FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.world.entity.*;

public class FabricEntityTypeBuilder<T extends Entity> {
    private final MobCategory category;
    private final EntityType.EntityFactory<T> factory;
    private EntityDimensions dimensions = EntityDimensions.m_20398_(-1.0F, -1.0F);

    private FabricEntityTypeBuilder(MobCategory category, EntityType.EntityFactory<T> factory) {
        this.category = category;
        this.factory = factory;
    }

    public static <T extends Entity> FabricEntityTypeBuilder<T> create(MobCategory category, EntityType.EntityFactory<T> factory) {
        return new FabricEntityTypeBuilder<>(category, factory);
    }

    public FabricEntityTypeBuilder<T> dimensions(EntityDimensions dimensions) {
        this.dimensions = dimensions;
        return this;
    }

    /**
     * These two ignore their arguments; Fabric sets the entity's tracking range and update rate.
     */
    public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) { return this; }

    public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) { return this; }

    public EntityType<T> build() { return new EntityType<>(factory, category, dimensions); }
}
