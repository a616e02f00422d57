/*
 * Runs the sphere mob's ranged attack. While the entity is in ranged mode and has a living target
 * that is not a creative or spectator player, it strafes through MovementUtil and repeats a
 * 40-tick bow cycle. The cycle's countdown is stored on the entity and lowered once per tick here,
 * and the draw sound, release sound and arrow are each tied to an exact countdown value. When a
 * cycle runs out, the entity's mode roll is consulted; a switch to melee starts a 20-tick
 * standstill, during which the continue check keeps this goal alive before letting it end.
 */
package pelnemex.entity.ai.dwarven_sphere;

import pelnemex.entity.ModEntities;
import pelnemex.entity.custom.DwemerSphereEntity;
import pelnemex.entity.projectile.DwarvenArrowEntity;
import pelnemex.sound.ModSounds;

import net.mebahelsapi.util.MovementUtil;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DwemerSphereShootingGoal extends Goal {
    private final DwemerSphereEntity actor;
    private final MovementUtil movementUtil;

    /**
     * Passed to MovementUtil as its strafe distance, with the tolerance of 3.0 set in the
     * constructor.
     */
    private static final double STRAFE_DISTANCE = 6.0;
    private static final int ANIM_TICKS = 40;
    private static final int CYCLE_TICKS = 40;

    /**
     * Countdown values are ticks remaining, so after n decrements the countdown is 40 - n. DRAW_CD
     * (28) fires on the 12th tick of a cycle, and RELEASE_CD and SHOOT_CD, both 12, fire together
     * on the 28th, so the arrow spawns on the release sound's tick.
     */
    private static final int SHOOT_TICK_IN_ANIM = 28;
    private static final int SHOOT_CD = CYCLE_TICKS - SHOOT_TICK_IN_ANIM;
    private static final int DRAW_TICK_IN_ANIM = 12;
    private static final int RELEASE_TICK_IN_ANIM = 28;
    private static final int DRAW_CD = CYCLE_TICKS - DRAW_TICK_IN_ANIM;
    private static final int RELEASE_CD = CYCLE_TICKS - RELEASE_TICK_IN_ANIM;

    // "left" offset is negative, "right" is positive
    private static final double LEFT_OFFSET = -0.55;

    // forward nudge along look direction
    private static final double FORWARD_OFFSET = 0.25;

    /**
     * Added to the actor's feet height to give the arrow's spawn height.
     */
    private static final double Y_OFFSET = 1.55;

    // Brief “steer back to melee” pause after flipping mode
    private boolean pendingExitToMelee = false;
    /**
     * Counted down in tick(); the pending flag is cleared only after this reaches 0.
     */
    private int exitToMeleePauseTicks = 0;
    private static final int EXIT_TO_MELEE_PAUSE_TICKS = 20;

    public DwemerSphereShootingGoal(DwemerSphereEntity actor) {
        this.actor = actor;
        this.movementUtil = new MovementUtil(actor, STRAFE_DISTANCE);
        this.movementUtil.setTolerance(3.0);
    }

    @Override
    public boolean m_8036_() {
        if (!actor.isRangedMode()) return false;

        LivingEntity target = actor.m_5448_();
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;

        return target != null && target.m_6084_() && !actor.isTransforming();
    }

    /**
     * The pending check comes before the mode check, so the goal outlives a switch to melee for
     * the length of the pause. A missing or dead target, a creative or spectator player, or
     * transforming still ends it at once.
     */
    @Override
    public boolean m_8045_() {
        LivingEntity target = actor.m_5448_();
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;

        if (target == null || !target.m_6084_() || actor.isTransforming()) return false;

        if (pendingExitToMelee) return true;

        return actor.isRangedMode();
    }

    @Override
    public void m_8056_() {
        pendingExitToMelee = false;
        exitToMeleePauseTicks = 0;

        beginNewCycle();
    }

    /**
     * Leaves a full cycle on the entity's countdown, and passes null to hardStop so no look target
     * is set.
     */
    @Override
    public void m_8041_() {
        actor.setCooldown(CYCLE_TICKS);
        actor.setShooting(false);

        pendingExitToMelee = false;
        exitToMeleePauseTicks = 0;

        hardStop(null);
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    /**
     * Sets the countdown and triggers the bow animation. A tick that calls this returns without
     * decrementing, so when cycles follow one another through tick(), each takes 41 ticks.
     */
    private void beginNewCycle() {
        actor.setCooldown(ANIM_TICKS);
        actor.setShooting(true);

        actor.bumpAttackBowSeq();
        actor.triggerAnim("attacking", "attack_bow");
    }

    /**
     * Clears navigation and movement input and zeroes horizontal velocity while keeping vertical
     * velocity; a non-null target is also looked at.
     */
    private void hardStop(LivingEntity target) {
        actor.m_21573_().m_26573_();
        actor.m_21566_().m_24988_(0.0F, 0.0F);
        Vec3 v = actor.m_20184_();
        actor.m_20334_(0.0, v.f_82480_, 0.0);
        actor.f_19812_ = true;

        if (target != null) {
            actor.m_21563_().m_24960_(target, 30f, 30f);
        }
    }

    /**
     * Order: bail out, handle the exit pause, strafe, then run the countdown. During the pause
     * tick() returns before strafing, so the mob stands still. Once the pause reaches 0, the next
     * tick only clears the flag, and the continue check then decides from the mode.
     */
    @Override
    public void m_8037_() {
        LivingEntity target = actor.m_5448_();
        if (target == null || !target.m_6084_()) {
            m_8041_();
            return;
        }

        if (pendingExitToMelee) {
            if (exitToMeleePauseTicks > 0) {
                exitToMeleePauseTicks--;
                actor.setShooting(false);
                hardStop(target);
                return;
            }

            pendingExitToMelee = false;
            exitToMeleePauseTicks = 0;
            actor.setShooting(false);
            return;
        }

        // keep strafing while shooting
        movementUtil.maintainRangedPosition(target);

        Level world = actor.m_9236_();

        // A countdown at or below 0 marks a finished cycle.
        int cd = (int) actor.getCooldown();
        if (cd <= 0) {
            // Lets the entity decide whether to stay ranged; a switch to melee sets up the 20-tick
            // pause instead of a new cycle.
            actor.rollModeSwitchAfterAttack();

            if (!actor.isRangedMode()) {
                actor.setShooting(false);
                actor.setCooldown(ANIM_TICKS);

                pendingExitToMelee = true;
                exitToMeleePauseTicks = EXIT_TO_MELEE_PAUSE_TICKS;

                hardStop(target);
                return;
            }

            beginNewCycle();
            return;
        }

        actor.setShooting(true);

        // decrement once per tick here
        cd = Math.max(cd - 1, 0);
        actor.setCooldown(cd);

        // sounds off the decremented cooldown
        if (cd == DRAW_CD) {
            world.m_6263_(null,
                    actor.m_20185_(), actor.m_20186_(), actor.m_20189_(),
                    ModSounds.DWARVEN_SPHERE_BOW_DRAW,
                    actor.m_5720_(),
                    0.75f + actor.m_217043_().m_188501_() * 0.2f,
                    0.8f + actor.m_217043_().m_188501_() * 0.4f
            );
        }

        if (cd == RELEASE_CD) {
            world.m_6263_(null,
                    actor.m_20185_(), actor.m_20186_(), actor.m_20189_(),
                    ModSounds.DWARVEN_SPHERE_BOW_RELEASE,
                    actor.m_5720_(),
                    0.75f + actor.m_217043_().m_188501_() * 0.2f,
                    0.8f + actor.m_217043_().m_188501_() * 0.4f
            );
        }

        if (cd == SHOOT_CD) {
            DwarvenArrowEntity arrow = new DwarvenArrowEntity(ModEntities.DWARVEN_ARROW, world, actor);

            float yawRad = (float) Math.toRadians(actor.m_213816_());
            double fx = -Mth.m_14031_(yawRad);
            double fz =  Mth.m_14089_(yawRad);

            // perpendicular unit vector
            double lx = -fz;
            double lz =  fx;

            // Forward (fx, fz) is (-sin yaw, cos yaw), and (lx, lz) is that vector turned 90
            // degrees. At yaw 0 this gives forward (0, 1) and side (-1, 0), so the arrow appears
            // 0.55 along +x and 0.25 along +z from the actor.
            double xProjectile = actor.m_20185_() + fx * FORWARD_OFFSET + lx * LEFT_OFFSET;
            double yProjectile = actor.m_20227_(0.0) + Y_OFFSET;
            double zProjectile = actor.m_20189_() + fz * FORWARD_OFFSET + lz * LEFT_OFFSET;

            arrow.m_6034_(xProjectile, yProjectile, zProjectile);

            // Aims 1.1 below the target's eye height.
            double targetEyeY = target.m_20188_() - 1.1f;

            double dx = target.m_20185_() - xProjectile;
            double dy = targetEyeY - arrow.m_20186_();
            double dz = target.m_20189_() - zProjectile;
            double dh = Math.sqrt(dx * dx + dz * dz);

            // Arc scale and speed chosen by distance
            float arc;
            float speed;

            // Bands by straight-line distance: over 25 gives arc 0.85 and speed 2.1, and 12 to 17
            // inclusive gives 0.80 and 2.05. Everything else, including under 12 and between 17
            // and 25 (such as 20), gets 0.75 and 2.0.
            if (actor.m_20270_(target) > 25f) {
                arc = 0.85f;
                speed = 2.1f;
            } else if (actor.m_20270_(target) >= 12f && actor.m_20270_(target) <= 17f) {
                arc = 0.80f;
                speed = 2.05f;
            } else {
                arc = 0.75f;
                speed = 2.0f;
            }

            // The lift grows with horizontal distance: dh 10 with arc 0.75 adds 10 * 0.2 * 0.75 =
            // 1.5 to dy. The vector only sets direction; the speed argument sets launch speed, and
            // the final 0 gives no spread.
            double arcLift = dh * 0.200f;
            double vy = dy + arcLift * arc;

            arrow.m_6686_(dx, vy, dz, speed, 0f);
            world.m_7967_(arrow);
        }
    }
}
