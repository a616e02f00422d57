// Stand-in for Minecraft 1.20.1's BodyRotationControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class BodyRotationControl {
    private final Mob mob;

    public BodyRotationControl(Mob mob) { this.mob = mob; }

    /**
     * This snaps the body to facing, unlike the game's gradual turn.
     */
    public void m_8121_() { mob.m_5618_(mob.m_146908_()); }
}
