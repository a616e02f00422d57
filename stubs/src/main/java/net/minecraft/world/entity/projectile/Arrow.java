// Stand-in for Minecraft 1.20.1's Arrow.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Arrow extends AbstractArrow {
    protected Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }

    /**
     * The stack is ignored; the game copies potion effects from it.
     */
    public void m_36878_(ItemStack stack) { }
}
