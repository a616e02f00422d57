// Stand-in for Minecraft 1.20.1's UseOnContext.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Lacks the hand, clicked face and hit point that the game's context holds.
 */
public record UseOnContext(Level m_43725_, Player m_43723_, ItemStack m_43722_, BlockPos m_8083_) {
}
