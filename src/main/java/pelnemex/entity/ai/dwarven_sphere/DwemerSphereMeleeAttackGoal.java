/*
 * Drives the sphere mob's melee combat. While the mob is not in ranged mode or transforming, and
 * has a living target that is not a creative or spectator player, it paths toward the target,
 * stands still inside a short stop range, and plays one of three timed swings. Each swing is a
 * tick-counted state machine: startNewAttack picks the variant and animation, attack() raises
 * attackTicks each tick and hands off to a handler that fires a sound four ticks before each hit,
 * and endAttack clears the latches and sets a recovery cooldown. While swinging, the base movement
 * speed is pinned to 0 and the body turns toward the target at a capped rate; the speed is set
 * back when the swing ends or the goal stops.
 */
package pelnemex.entity.ai.dwarven_sphere;

import java.util.EnumSet;
import java.util.Objects;

import pelnemex.entity.custom.DwemerSphereEntity;
import pelnemex.sound.ModSounds;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class DwemerSphereMeleeAttackGoal extends Goal {
    protected final DwemerSphereEntity mob;
    private final double speed;

    // Base movement speed restored after an attack has frozen it to 0.
    private static final double ORIGINAL_SPEED = 0.3;

    /**
     * Squared so they can be compared with distanceToSqr without a square root. attackRangeSq
     * decides when a swing may start, hitRangeSq decides whether a hit lands on its hit tick, and
     * stopMovingRangeSq marks where pathing gives way to standing still.
     */
    private final double attackRangeSq;
    private final double hitRangeSq;
    private final double stopMovingRangeSq;

    /**
     * Ticks the mob must spend out of a swing before the next one can start; attack() traces the
     * countdown.
     */
    private static final int RECOVERY_TICKS = 6;
    /**
     * Most degrees the body yaw may change per tick while swinging.
     */
    private static final float TURN_SPEED = 12f;

    /**
     * Only counts down while not swinging, so recovery time is never spent during an animation.
     */
    private int cooldown = 0;
    /**
     * Ticks since the current swing began. startNewAttack zeroes it, and the timing step in the
     * same tick raises it to 1, so a hit tick of 14 lands on the fourteenth tick of the swing.
     */
    private int attackTicks = 0;

    /**
     * Once-only latches, so each hit and sound fires a single time per swing even though the
     * handlers run every tick.
     */
    private boolean hit1Done = false;
    private boolean hit2Done = false;

    private boolean sound1Done = false;
    private boolean sound2Done = false;

    /**
     * NONE means no swing is running; if attack() meets it while the mob is swinging, it ends the
     * swing at once.
     */
    private enum AttackVariant { NONE, ATTACK1, ATTACK2, ATTACK_DOUBLE }
    private AttackVariant currentAttack = AttackVariant.NONE;

    /**
     * Durations in ticks; a swing ends on the first tick attackTicks reaches its duration.
     */
    private static final int ATTACK1_DURATION = 30;
    private static final int ATTACK2_DURATION = 30;
    private static final int ATTACK_DOUBLE_DURATION = 40;

    private static final int ATTACK1_HIT = 14;
    private static final int ATTACK2_HIT = 13;
    private static final int DOUBLE_HIT_1 = 16;
    private static final int DOUBLE_HIT_2 = 26;

    // Sound timing:
    // attack1: attackTicks==10 (hit tick 14 => 4 ticks earlier)
    // attack2: attackTicks==9  (hit tick 13 => 4 ticks earlier)
    // attack_double first hit sound: attackTicks==12 (hit tick 16 => 4 ticks earlier)
    // attack_double second hit sound: attackTicks==22 (hit tick 26 => 4 ticks earlier)
    private static final int SOUND_BEFORE_HIT_TICKS = 4;

    /**
     * Derives the three squared ranges. For attackRange 2.0 and attackDistance 1, the start range
     * is 2.0 (sq 4.0), the hit range 3.0 (sq 9.0) and the stop range 1.25 (sq 1.5625). For
     * attackRange 1.5 the stop range would be 0.75, but it is clamped up to 1.0.
     */
    public DwemerSphereMeleeAttackGoal(DwemerSphereEntity mob, double speed, int attackDistance, double attackRange) {
        this.mob = mob;
        this.speed = speed;

        this.attackRangeSq = attackRange * attackRange;

        double hitRange = attackRange + attackDistance;
        this.hitRangeSq = hitRange * hitRange;

        double stopMovingRange = Math.max(1.0, attackRange - 0.75);
        this.stopMovingRangeSq = stopMovingRange * stopMovingRange;

        // Claims both the move and look controls, so goals that need either one cannot run
        // alongside this one.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Same checks as the method below; keep the two in step.
        if (mob.isRangedMode()) return false;
        if (mob.isTransforming()) return false;

        LivingEntity target = mob.m_5448_();
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;

        return target != null && target.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        if (mob.isRangedMode()) return false;
        if (mob.isTransforming()) return false;

        LivingEntity target = mob.m_5448_();
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) return false;

        return target != null && target.m_6084_();
    }

    /**
     * Runs every game tick, which the tick-counted timings below depend on.
     */
    @Override
    public boolean m_183429_() { return true; }

    /**
     * Marks the mob aggressive and clears all swing state and the cooldown, so the first swing can
     * begin as soon as the target is within attack range.
     */
    @Override
    public void m_8056_() {
        mob.m_21561_(true);
        mob.setSwinging(false);

        currentAttack = AttackVariant.NONE;
        attackTicks = 0;

        hit1Done = false;
        hit2Done = false;
        sound1Done = false;
        sound2Done = false;

        cooldown = 0;

        LivingEntity target = mob.m_5448_();
        if (target != null) {
            // Put us on a path right away
            mob.m_21573_().m_5624_(target, speed);
        }
    }

    /**
     * Resets swing state, puts the base speed back to 0.3 in case the goal stops mid-swing while
     * frozen at 0, and halts all motion.
     */
    @Override
    public void m_8041_() {
        mob.m_21561_(false);
        mob.setSwinging(false);

        currentAttack = AttackVariant.NONE;
        attackTicks = 0;

        hit1Done = false;
        hit2Done = false;
        sound1Done = false;
        sound2Done = false;

        restoreMovementSpeed();
        stopMovementHard();
    }

    /**
     * Points the look control at the target, then runs one step of attack(). With no living target
     * it calls the stop logic directly.
     */
    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        if (target != null && target.m_6084_()) {
            mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            attack(target);
            return;
        }

        m_8041_();
    }

    /**
     * Each tick runs in a fixed order: cooldown, movement, facing, starting, timing. Because
     * starting comes before timing, a new swing counts its first tick at once. Recovery trace:
     * endAttack sets the cooldown to 6, and the next six ticks lower it to 5, 4, 3, 2, 1 and 0. On
     * the sixth tick, step 3 sees 0 and can start a swing if the target is within attack range.
     */
    private void attack(LivingEntity target) {
        final double distSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());

        // Don't burn cooldown while frozen mid-attack
        if (!mob.isSwinging() && cooldown > 0) {
            cooldown = Math.max(0, cooldown - 1);
        }

        // 1) Movement, only when NOT mid-attack
        if (!mob.isSwinging()) {
            // Undo a leftover speed freeze
            restoreMovementSpeedIfNeeded();

            // Inside the stop range the mob stands still instead of pushing into the target;
            // outside it, the path is renewed every tick.
            if (distSq <= stopMovingRangeSq) {
                stopMovingInMeleeRange();
            } else {
                mob.m_21573_().m_5624_(target, speed);
            }
        }

        // 2) Facing toward target (smooth, after current facing)
        if (mob.isSwinging()) {
            // Turning is capped per tick, so the mob swings roughly where it faces instead of
            // snapping onto the target.
            turnTowardTargetSmooth(target);
            // Freezing again on every swinging tick keeps the speed at 0 and cancels any path or
            // velocity for the whole animation.
            freezeMovement();
        }

        // 3) Start a new attack if possible
        if (!mob.isSwinging() && cooldown == 0 && distSq <= attackRangeSq) {
            startNewAttack();
        }

        // 4) Attack timing
        if (mob.isSwinging()) {
            attackTicks++;

            switch (currentAttack) {
                case ATTACK1 -> handleAttack1(target);
                case ATTACK2 -> handleAttack2(target);
                case ATTACK_DOUBLE -> handleAttackDouble(target);
                // A swing flagged without a variant is closed out right away instead of running
                // with no end.
                case NONE -> endAttack(target);
            }
        }
    }

    /**
     * Variant roll: values below 0.34 give attack1, 0.34 up to 0.67 give attack2, and the rest
     * give the double attack, about one third each. The attack name set here names the animation
     * and is what playAttackSound switches on.
     */
    private void startNewAttack() {
        mob.setSwinging(true);

        attackTicks = 0;
        hit1Done = false;
        hit2Done = false;

        sound1Done = false;
        sound2Done = false;

        freezeMovement();

        double roll = Math.random();
        if (roll < 0.34) {
            currentAttack = AttackVariant.ATTACK1;
            mob.setAttackName("attack1");
        } else if (roll < 0.67) {
            currentAttack = AttackVariant.ATTACK2;
            mob.setAttackName("attack2");
        } else {
            currentAttack = AttackVariant.ATTACK_DOUBLE;
            mob.setAttackName("attack_double");
        }

        mob.triggerAnim("attacking", mob.getAttackName());
    }

    /**
     * Each check uses exact tick equality guarded by its latch; endAttack later resets the latches
     * for the next swing.
     */
    private void handleAttack1(LivingEntity target) {
        if (!sound1Done && attackTicks == (ATTACK1_HIT - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound1Done = true;
        }

        if (!hit1Done && attackTicks == ATTACK1_HIT) {
            doHitOnce(target, false);
            hit1Done = true;
        }

        if (attackTicks >= ATTACK1_DURATION) endAttack(target);
    }

    private void handleAttack2(LivingEntity target) {
        if (!sound1Done && attackTicks == (ATTACK2_HIT - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound1Done = true;
        }

        if (!hit1Done && attackTicks == ATTACK2_HIT) {
            doHitOnce(target, false);
            hit1Done = true;
        }

        if (attackTicks >= ATTACK2_DURATION) endAttack(target);
    }

    /**
     * Two hits, ten ticks apart; only the second one clears the target's invulnerability timers.
     */
    private void handleAttackDouble(LivingEntity target) {
        if (!sound1Done && attackTicks == (DOUBLE_HIT_1 - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound1Done = true;
        }

        if (!hit1Done && attackTicks == DOUBLE_HIT_1) {
            doHitOnce(target, false);
            hit1Done = true;
        }

        if (!sound2Done && attackTicks == (DOUBLE_HIT_2 - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound2Done = true;
        }

        if (!hit2Done && attackTicks == DOUBLE_HIT_2) {
            doHitOnce(target, true);
            hit2Done = true;
        }

        if (attackTicks >= ATTACK_DOUBLE_DURATION) endAttack(target);
    }

    /**
     * Distance is checked again on the hit tick against the wider hit range, so a target that
     * moved away during the wind-up takes no damage. The caller sets its latch either way, so a
     * missed hit is not retried.
     */
    private void doHitOnce(LivingEntity target, boolean bypassInvulnForThisHit) {
        double distSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        if (distSq > hitRangeSq) return;

        // Clear invulnerability frames so the second hit of a combo lands
        if (bypassInvulnForThisHit) {
            target.f_19802_ = 0;
            target.f_20916_ = 0;
        }

        mob.m_7327_(target);
    }

    /**
     * Also reached through the NONE case. Speed is restored first; then, if the target is within
     * the stop range, stopMovingInMeleeRange clears the path the restored speed would otherwise
     * follow. It ends by handing off to the entity's mode roll, and once the entity reports ranged
     * mode the continue check ends this goal.
     */
    private void endAttack(LivingEntity target) {
        mob.setSwinging(false);

        currentAttack = AttackVariant.NONE;
        attackTicks = 0;

        hit1Done = false;
        hit2Done = false;

        sound1Done = false;
        sound2Done = false;

        // Restore movement immediately after an attack ends
        restoreMovementSpeed();

        // If we're already in melee range, stop movement between swings
        if (target != null && target.m_6084_()) {
            double distSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            if (distSq <= stopMovingRangeSq) {
                stopMovingInMeleeRange();
            }
        }

        // Recovery cooldown, counted down in attack() only while not swinging.
        cooldown = RECOVERY_TICKS;

        mob.rollModeSwitchAfterAttack();
    }

    /**
     * Sets the base movement-speed attribute to 0, then clears navigation, movement inputs and
     * horizontal velocity. requireNonNull throws if the mob has no movement-speed attribute.
     */
    private void freezeMovement() {
        Objects.requireNonNull(mob.m_21051_(Attributes.f_22279_)).m_22100_(0.0);
        stopMovementHard();
    }

    private void restoreMovementSpeed() {
        Objects.requireNonNull(mob.m_21051_(Attributes.f_22279_)).m_22100_(ORIGINAL_SPEED);
    }

    /**
     * Only rewrites the base value when it is exactly 0.0, so any other speed is left as it is.
     */
    private void restoreMovementSpeedIfNeeded() {
        AttributeInstance attr = Objects.requireNonNull(mob.m_21051_(Attributes.f_22279_));
        if (attr.m_22115_() == 0.0) {
            attr.m_22100_(ORIGINAL_SPEED);
        }
    }

    /**
     * Softer than stopMovementHard: it keeps 20% of horizontal velocity (0.5 becomes 0.1) so the
     * mob eases to a halt. Vertical velocity is kept, and the velocity change is flagged.
     */
    private void stopMovingInMeleeRange() {
        mob.m_21573_().m_26573_();
        mob.m_21566_().m_24988_(0.0F, 0.0F);

        mob.m_21564_(0.0f);
        mob.m_21570_(0.0f);
        mob.m_7910_(0.0f);

        Vec3 v = mob.m_20184_();
        mob.m_20334_(v.f_82479_ * 0.2, v.f_82480_, v.f_82481_ * 0.2);
        mob.f_19812_ = true;
    }

    /**
     * Zeroes horizontal velocity outright while keeping vertical velocity.
     */
    private void stopMovementHard() {
        mob.m_21573_().m_26573_();
        mob.m_21566_().m_24988_(0.0F, 0.0F);

        mob.m_21564_(0.0f);
        mob.m_21570_(0.0f);
        mob.m_7910_(0.0f);

        mob.m_20334_(0.0, mob.m_20184_().f_82480_, 0.0);
        mob.f_19812_ = true;
    }

    /**
     * Attack1 and attack2 each pick one of two sounds by coin flip; the double attack always uses
     * a third. Volume is drawn from 0.75 to 0.95 and pitch from 0.8 to 1.2. Any attack name other
     * than the three listed plays nothing.
     */
    private void playAttackSound() {
        switch (mob.getAttackName()) {
            case "attack1", "attack2" -> {
                if (mob.m_217043_().m_188499_()) {
                    mob.m_9236_().m_6263_(null, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
                            ModSounds.DWARVEN_SPHERE_ATTACK_1, mob.m_5720_(),
                            0.75f + mob.m_217043_().m_188501_() * 0.2f,
                            0.8f + mob.m_217043_().m_188501_() * 0.4f);
                } else {
                    mob.m_9236_().m_6263_(null, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
                            ModSounds.DWARVEN_SPHERE_ATTACK_2, mob.m_5720_(),
                            0.75f + mob.m_217043_().m_188501_() * 0.2f,
                            0.8f + mob.m_217043_().m_188501_() * 0.4f);
                }
            }
            case "attack_double" ->
                    mob.m_9236_().m_6263_(null, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(),
                            ModSounds.DWARVEN_SPHERE_ATTACK_3, mob.m_5720_(),
                            0.75f + mob.m_217043_().m_188501_() * 0.2f,
                            0.8f + mob.m_217043_().m_188501_() * 0.4f);
        }
    }

    /**
     * Returns early when the target is almost straight above or below (horizontal distance squared
     * under 1e-6), where no direction exists. The atan2 angle is shifted by -90 degrees to the
     * game's yaw, where 0 faces +z: a target straight along +z gives 90 degrees and then yaw 0.
     * Body yaw moves at most 12 degrees per tick toward it, and head yaw at most 18.
     */
    private void turnTowardTargetSmooth(LivingEntity target) {
        double dx = target.m_20185_() - mob.m_20185_();
        double dz = target.m_20189_() - mob.m_20189_();

        if (dx * dx + dz * dz < 1.0e-6) return;

        float desiredYaw = (float) (Mth.m_14136_(dz, dx) * (180.0 / Math.PI)) - 90.0f;

        float newYaw = Mth.m_14148_(mob.m_146908_(), desiredYaw, TURN_SPEED);
        mob.m_146922_(newYaw);

        float headLimit = 18.0f;
        float newHeadYaw = Mth.m_14148_(mob.m_6080_(), desiredYaw, headLimit);
        mob.m_5616_(newHeadYaw);
    }
}
