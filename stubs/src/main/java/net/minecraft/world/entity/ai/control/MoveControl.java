// Stand-in for Minecraft 1.20.1's MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MoveControl {
    private final Mob mob;
    private Operation operation = Operation.WAIT;
    private double wantedX, wantedZ, speedModifier;
    private float strafeForwards, strafeRight;

    public MoveControl(Mob mob) { this.mob = mob; }

    private enum Operation { WAIT, MOVE_TO, STRAFE }

    /**
     * y is dropped, so there is no jump toward a higher spot as in the game, and tick skips the
     * game's stop when already there.
     */
    public void m_6849_(double x, double y, double z, double speed) {
        wantedX = x;
        wantedZ = z;
        speedModifier = speed;
        operation = Operation.MOVE_TO;
    }

    public void m_24988_(float forwards, float right) {
        operation = Operation.STRAFE;
        strafeForwards = forwards;
        strafeRight = right;
        speedModifier = 0.25;
    }

    public void tick() {
        float speed = (float) (speedModifier * mob.m_21133_(Attributes.f_22279_));
        if (operation == Operation.STRAFE) {
            mob.m_7910_(speed);
            mob.m_21564_(strafeForwards);
            mob.m_21570_(strafeRight);
        } else if (operation == Operation.MOVE_TO) {
            float yaw = (float) (Mth.m_14136_(wantedZ - mob.m_20189_(), wantedX - mob.m_20185_()) * (180F / Math.PI)) - 90.0F;
            mob.m_146922_(Mth.m_14148_(mob.m_146908_(), yaw, 90.0F));
            mob.m_7910_(speed);
        } else {
            mob.m_21564_(0.0F);
        }
        operation = Operation.WAIT;
    }
}
