// Stand-in for Minecraft 1.20.1's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = new EntityType<>((t, l) -> new Player(l), MobCategory.MISC, EntityDimensions.m_20398_(0.6F, 1.8F));
    public static final EntityType<Zombie> f_20501_ = new EntityType<>(Zombie::new, MobCategory.MONSTER, EntityDimensions.m_20398_(0.6F, 1.95F));

    private final EntityFactory<T> factory;
    private final EntityDimensions dimensions;

    /**
     * The category is ignored here, while the game keeps it for its spawn and despawn rules.
     */
    public EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public EntityDimensions m_20680_() { return dimensions; }
}
