// Stand-in for Fabric API's FabricDefaultAttributeRegistry: gives a living type its default attributes.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;

public class FabricDefaultAttributeRegistry {
    public static void register(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) {
        DefaultAttributes.SUPPLIERS.put(type, builder.m_22265_());
    }
}
