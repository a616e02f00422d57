// Stand-in for Minecraft 1.20.1's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { m_7021_(EnumSet.of(Flag.JUMP)); }

    /**
     * This never starts, unlike the game's water and lava check.
     */
    @Override
    public boolean m_8036_() { return false; }
}
