// Stand-in for Minecraft 1.20.1's LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public class LookControl {
    private final Mob mob;
    private Entity lookAt;
    private float maxYaw;

    public LookControl(Mob mob) { this.mob = mob; }

    /**
     * maxPitch is ignored in this stub; the game's control also turns pitch.
     */
    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
        this.lookAt = entity;
        this.maxYaw = maxYaw;
    }

    public void tick() {
        if (lookAt == null) return;
        float yaw = (float) (Mth.m_14136_(lookAt.m_20189_() - mob.m_20189_(), lookAt.m_20185_() - mob.m_20185_()) * (180F / Math.PI)) - 90.0F;
        mob.m_5616_(Mth.m_14148_(mob.m_6080_(), yaw, maxYaw));
        lookAt = null;
    }
}
