// Stand-in for Minecraft 1.20.1's ArrowItem.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public abstract class ArrowItem extends Item {
    public ArrowItem(Properties properties) { super(properties); }

    /**
     * Abstract here, while the game's arrow item makes a plain arrow.
     */
    public abstract AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter);
}
