// Stand-in for Minecraft 1.20.1's ArrowItem: ammunition that makes its arrow entity.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public abstract class ArrowItem extends Item {
    public ArrowItem(Properties properties) { super(properties); }

    public abstract AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter);
}
