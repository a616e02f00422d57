// Stand-in for Minecraft 1.20.1's Arrow: a plain arrow (no potion effects in the stand-in).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Arrow extends AbstractArrow {
    protected Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }

    public void m_36878_(ItemStack stack) { }
}
