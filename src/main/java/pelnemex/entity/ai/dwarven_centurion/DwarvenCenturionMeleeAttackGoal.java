/*
 * Runs a centurion mob's melee combat: it chases the current target, stops close to it, and plays
 * one of four randomly chosen timed swings, each with a dash, a sound and one or two hits at fixed
 * tick offsets. Each m_8037_ call passes to attack(), which counts down a recovery cooldown, moves
 * or halts the mob, starts a swing when the target is close enough, and then advances the active
 * swing's handler. The swing in progress lives in shared fields (variant, attackTicks,
 * done-flags), which are cleared by m_8056_, m_8041_, startNewAttack and endAttack. A swing sets
 * the movement attribute to zero, and endAttack sets it back to ORIGINAL_SPEED.
 */
package pelnemex.entity.ai.dwarven_centurion;

import java.util.EnumSet;
import java.util.Objects;

import pelnemex.entity.custom.DwemerCenturionEntity;
import pelnemex.entity.custom.DwemerEntity;
import pelnemex.sound.ModSounds;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.phys.Vec3;

public class DwarvenCenturionMeleeAttackGoal extends Goal {

    protected final DwemerCenturionEntity mob;
    private final double speed;
    /**
     * Used only in the constructor, to widen the reach that doHitOnce checks beyond ATTACK_RANGE.
     */
    private final int attackDistance;
    private static final double ORIGINAL_SPEED = 0.3;
    private static final double ATTACK_RANGE = 4.0;
    private static final double ATTACK_RANGE_SQ = ATTACK_RANGE * ATTACK_RANGE;
    private static final double STOP_MOVING_RANGE = 3.0;
    private static final double STOP_MOVING_RANGE_SQ = STOP_MOVING_RANGE * STOP_MOVING_RANGE;
    /**
     * Squared reach for landing a hit. For example, attackDistance 2 gives (4 + 2)^2 = 36, while a
     * swing can only start within ATTACK_RANGE_SQ = 16.
     */
    private final double hitRangeSq;

    /**
     * Number of non-swinging attack() calls that must pass after endAttack before another swing
     * can start.
     */
    private static final int RECOVERY_TICKS = 8;
    private int cooldown = 0;

    private static final float TURN_SPEED = 14.0F;

    private int attackTicks = 0;

    /**
     * One-shot guards for the current swing. Every path that starts or ends a swing resets them
     * together with attackTicks.
     */
    private boolean hit1Done = false;
    private boolean hit2Done = false;
    private boolean hasDashed = false;

    private boolean sound1Done = false;
    private boolean sound2Done = false;

    private enum AttackVariant {
        NONE,
        ATTACK1,
        ATTACK2,
        ATTACK_DOUBLE,
        ATTACK_DUAL
    }

    /**
     * NONE means no swing is chosen. If the mob is swinging with NONE, the switch in attack() ends
     * the swing at once.
     */
    private AttackVariant currentAttack = AttackVariant.NONE;

    /**
     * Swing lengths in attackTicks. endAttack runs on the first call where attackTicks reaches
     * this value.
     */
    private static final int ATTACK1_DURATION = 40;
    private static final int ATTACK2_DURATION = 40;
    private static final int ATTACK_DOUBLE_DURATION = 45;
    private static final int ATTACK_DUAL_DURATION = 40;

    private static final int ATTACK1_HIT = 15;
    private static final int ATTACK2_HIT = 18;
    private static final int DOUBLE_HIT_1 = 15;
    private static final int DOUBLE_HIT_2 = 30;
    private static final int DUAL_HIT = 16;

    /**
     * The dash and the sound both fire this many ticks before each hit. With ATTACK1_HIT 15, both
     * happen at tick 11.
     */
    private static final int DASH_BEFORE_HIT_TICKS = 4;
    private static final int SOUND_BEFORE_HIT_TICKS = 4;

    private static final double BASE_DASH_POWER = 0.75;

    public DwarvenCenturionMeleeAttackGoal(DwemerCenturionEntity mob, double speed, int attackDistance) {
        this.mob = mob;
        this.speed = speed;
        this.attackDistance = attackDistance;
        double hitRange = ATTACK_RANGE + attackDistance;
        this.hitRangeSq = hitRange * hitRange;
        // The MOVE and LOOK flags tell the goal system that this goal uses the mob's movement and
        // looking.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.mob.m_5448_();
        // Refuses a Player target for which m_7500_ or m_5833_ holds, and stands aside whenever
        // isShooting reports true. The two methods check the same conditions.
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) {
            return false;
        }
        return target != null && target.m_6084_() && !mob.isShooting();
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        if (target instanceof Player p && (p.m_7500_() || p.m_5833_())) {
            return false;
        }
        return target != null && target.m_6084_() && !mob.isShooting();
    }

    /**
     * Clears all swing state and the cooldown, then sends the mob toward the target at the goal's
     * speed.
     */
    @Override
    public void m_8056_() {
        this.mob.m_21561_(true);
        this.mob.setSwinging(false);

        this.currentAttack = AttackVariant.NONE;
        this.attackTicks = 0;

        this.hit1Done = false;
        this.hit2Done = false;
        this.hasDashed = false;

        this.sound1Done = false;
        this.sound2Done = false;

        this.cooldown = 0;

        LivingEntity target = this.mob.m_5448_();
        if (target != null) {
            this.mob.m_21573_().m_5624_(target, this.speed);
        }
    }

    /**
     * Clears swing state and restores speed, but leaves cooldown as it is. Besides its normal
     * callers, it is also called from m_8037_ when the target is gone or fails m_6084_.
     */
    @Override
    public void m_8041_() {
        this.mob.m_21561_(false);

        this.mob.setSwinging(false);

        this.currentAttack = AttackVariant.NONE;
        this.attackTicks = 0;

        this.hit1Done = false;
        this.hit2Done = false;
        this.hasDashed = false;

        this.sound1Done = false;
        this.sound2Done = false;

        restoreMovementSpeed();
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            this.m_8041_();
            return;
        }

        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        attack(target);
    }

    /**
     * Order matters. The cooldown ticks down, then the mob moves or halts, then it is held in
     * place while swinging, then a swing may start, and then the handler advances. A swing started
     * in this same call therefore reaches its handler with attackTicks already at 1.
     */
    private void attack(LivingEntity target) {

        double distSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());

        // The cooldown counts down only between swings, so a recovery of 8 starts after the swing
        // ends.
        if (!mob.isSwinging() && cooldown > 0) {
            cooldown = Math.max(0, cooldown - 1);
        }

        // Between swings the mob chases the target. Inside 3 units it brakes instead, and between
        // 3 and 4 units it can start a swing while still moving.
        if (!mob.isSwinging()) {
            restoreMovementSpeedIfNeeded();
            if (distSq <= STOP_MOVING_RANGE_SQ) {
                stopMovingInMeleeRange();
            } else {
                mob.m_21573_().m_5624_(target, this.speed);
            }
        }

        // Each swinging call snaps the facing to the target and calls m_26573_ again, so pathing
        // does not resume mid-swing.
        if (mob.isSwinging()) {
            turnTowardTarget(target);
            mob.m_21573_().m_26573_();
        }

        if (!mob.isSwinging() && cooldown == 0 && distSq <= ATTACK_RANGE_SQ) {
            startNewAttack();
        }

        if (mob.isSwinging()) {
            // attackTicks rises by exactly one each call, so each equality check in a handler can
            // match only once per swing.
            attackTicks++;

            switch (currentAttack) {
                case ATTACK1 -> handleAttack1(target);
                case ATTACK2 -> handleAttack2(target);
                case ATTACK_DOUBLE -> handleAttackDouble(target);
                case ATTACK_DUAL -> handleAttackDual(target);
                case NONE -> endAttack(target);
            }
        }
    }

    /**
     * The four variants each have a 0.25 chance. The name set here drives triggerAnim and also the
     * switch in playAttackSound, so the strings must stay identical in both places.
     */
    private void startNewAttack() {
        mob.setSwinging(true);

        this.attackTicks = 0;
        this.hit1Done = false;
        this.hit2Done = false;
        this.hasDashed = false;

        this.sound1Done = false;
        this.sound2Done = false;

        freezeMovement();

        double r = Math.random();
        if (r < 0.25) {
            currentAttack = AttackVariant.ATTACK1;
            mob.setAttackName("attack1");
        } else if (r < 0.50) {
            currentAttack = AttackVariant.ATTACK2;
            mob.setAttackName("attack2");
        } else if (r < 0.75) {
            currentAttack = AttackVariant.ATTACK_DOUBLE;
            mob.setAttackName("attack_double");
        } else {
            currentAttack = AttackVariant.ATTACK_DUAL;
            mob.setAttackName("attack_dual");
        }

        mob.triggerAnim("attacking", mob.getAttackName());
    }

    /**
     * Timeline: the dash and the sound at tick 11, the hit at 15 with area damage 4, and the end
     * at 40.
     */
    private void handleAttack1(LivingEntity target) {

        if (!hasDashed && attackTicks == (ATTACK1_HIT - DASH_BEFORE_HIT_TICKS)) {
            dashToward(target, BASE_DASH_POWER);
            hasDashed = true;
        }

        if (!sound1Done && attackTicks == (ATTACK1_HIT - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound1Done = true;
        }

        if (!hit1Done && attackTicks == ATTACK1_HIT) {
            doHitOnce(target, 4.0f, false);
            hit1Done = true;
        }

        if (attackTicks >= ATTACK1_DURATION) {
            endAttack(target);
        }
    }

    /**
     * Same shape as handleAttack1, but shifted later: the dash and the sound at tick 14, the hit
     * at 18, and the end at 40.
     */
    private void handleAttack2(LivingEntity target) {

        if (!hasDashed && attackTicks == (ATTACK2_HIT - DASH_BEFORE_HIT_TICKS)) {
            dashToward(target, BASE_DASH_POWER);
            hasDashed = true;
        }

        if (!sound1Done && attackTicks == (ATTACK2_HIT - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound1Done = true;
        }

        if (!hit1Done && attackTicks == ATTACK2_HIT) {
            doHitOnce(target, 4.0f, false);
            hit1Done = true;
        }

        if (attackTicks >= ATTACK2_DURATION) {
            endAttack(target);
        }
    }

    /**
     * Two strikes: dashes and sounds at ticks 11 and 26, hits at 15 and 30, and the end at 45. The
     * dashes have no flag and rely on the one-match-per-tick rule.
     */
    private void handleAttackDouble(LivingEntity target) {

        if (attackTicks == (DOUBLE_HIT_1 - DASH_BEFORE_HIT_TICKS)) {
            dashToward(target, BASE_DASH_POWER);
        }
        if (attackTicks == (DOUBLE_HIT_2 - DASH_BEFORE_HIT_TICKS)) {
            dashToward(target, BASE_DASH_POWER);
        }

        if (!sound1Done && attackTicks == (DOUBLE_HIT_1 - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound1Done = true;
        }
        if (!sound2Done && attackTicks == (DOUBLE_HIT_2 - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound2Done = true;
        }

        if (!hit1Done && attackTicks == DOUBLE_HIT_1) {
            doHitOnce(target, 4.0f, false);
            hit1Done = true;
        }

        if (!hit2Done && attackTicks == DOUBLE_HIT_2) {
            doHitOnce(target, 4.0f, false);
            hit2Done = true;
        }

        if (attackTicks >= ATTACK_DOUBLE_DURATION) {
            endAttack(target);
        }
    }

    /**
     * The strongest variant. The dash at tick 12 uses 0.75 × 1.15 = 0.8625 base power, and the hit
     * at 16 deals area damage 8 and can break a shield.
     */
    private void handleAttackDual(LivingEntity target) {

        if (!hasDashed && attackTicks == (DUAL_HIT - DASH_BEFORE_HIT_TICKS)) {
            dashToward(target, BASE_DASH_POWER * 1.15);
            hasDashed = true;
        }

        if (!sound1Done && attackTicks == (DUAL_HIT - SOUND_BEFORE_HIT_TICKS)) {
            playAttackSound();
            sound1Done = true;
        }

        if (!hit1Done && attackTicks == DUAL_HIT) {
            doHitOnce(target, 8.0f, true);
            hit1Done = true;
        }

        if (attackTicks >= ATTACK_DUAL_DURATION) {
            endAttack(target);
        }
    }

    /**
     * Distance is checked again at the moment of impact, so a target that has moved beyond
     * hitRangeSq takes nothing: no m_7327_, no area damage and no shield break.
     */
    private void doHitOnce(LivingEntity target, float areaDamage, boolean breakShield) {
        double distSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
        if (distSq > hitRangeSq) return;

        mob.m_7327_(target);
        dealAreaDamage(target, areaDamage);

        if (breakShield) {
            breakShield(target);
        }
    }

    /**
     * Always sets the cooldown to RECOVERY_TICKS, even when the swing ended early because the
     * variant was NONE.
     */
    private void endAttack(LivingEntity target) {
        mob.setSwinging(false);
        currentAttack = AttackVariant.NONE;

        attackTicks = 0;
        hit1Done = false;
        hit2Done = false;
        hasDashed = false;

        sound1Done = false;
        sound2Done = false;

        restoreMovementSpeed();

        // Brakes again if the target is still within 3 units, so the mob does not slide into it
        // when movement speed returns.
        if (target != null && target.m_6084_()) {
            double distSq = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
            if (distSq <= STOP_MOVING_RANGE_SQ) {
                stopMovingInMeleeRange();
            }
        }

        cooldown = RECOVERY_TICKS;
    }

    private void freezeMovement() {
        // Objects.requireNonNull throws a NullPointerException if the mob lacks this attribute.
        // The same holds in the two restore methods.
        Objects.requireNonNull(this.mob.m_21051_(Attributes.f_22279_)).m_22100_(0.0);

        this.mob.m_21573_().m_26573_();
        this.mob.m_21566_().m_24988_(0.0F, 0.0F);

        this.mob.m_21564_(0.0F);
        this.mob.m_21570_(0.0F);
        this.mob.m_7910_(0.0F);

        // Zeroes the two outer (horizontal) velocity components and keeps the middle one, so a
        // swing stops sideways drift without cancelling a fall or a jump.
        this.mob.m_20334_(0.0, this.mob.m_20184_().f_82480_, 0.0);

        this.mob.f_19812_ = true;
    }

    private void restoreMovementSpeed() {
        Objects.requireNonNull(this.mob.m_21051_(Attributes.f_22279_)).m_22100_(ORIGINAL_SPEED);
    }

    /**
     * Only restores the speed when the value is exactly 0.0, which is what freezeMovement leaves
     * behind. Any other nonzero value is left untouched.
     */
    private void restoreMovementSpeedIfNeeded() {
        AttributeInstance attr = Objects.requireNonNull(this.mob.m_21051_(Attributes.f_22279_));
        if (attr.m_22115_() == 0.0) {
            attr.m_22100_(ORIGINAL_SPEED);
        }
    }

    private void stopMovingInMeleeRange() {
        this.mob.m_21573_().m_26573_();
        this.mob.m_21566_().m_24988_(0.0F, 0.0F);
        this.mob.m_21564_(0.0F);
        this.mob.m_21570_(0.0F);
        this.mob.m_7910_(0.0F);

        Vec3 velocity = this.mob.m_20184_();
        // Unlike freezeMovement, this keeps 20% of the horizontal velocity, so the mob slows down
        // rather than stopping dead.
        this.mob.m_20334_(velocity.f_82479_ * 0.2, velocity.f_82480_, velocity.f_82481_ * 0.2);
        this.mob.f_19812_ = true;
    }

    private void turnTowardTarget(LivingEntity target) {
        Vec3 dir = target.m_20182_().m_82546_(mob.m_20182_());

        // Skips turning when the squared offset is below 1.0E-6, that is, when the two positions
        // nearly coincide and there is no usable direction.
        if (dir.m_82556_() < 1.0E-6) return;
        dir = dir.m_82541_();

        // The direction is converted from radians to degrees and shifted by 90. The same yaw is
        // written to all the rotation setters and fields, so none of them lags behind.
        float yaw = (float)(Mth.m_14136_(dir.f_82481_, dir.f_82479_) * (180D / Math.PI)) - 90.0F;

        mob.m_146922_(yaw);
        mob.m_5616_(yaw);
        mob.m_5618_(yaw);

        mob.f_19859_ = yaw;
        mob.f_20884_ = yaw;
    }

    private void dashToward(LivingEntity target, double basePower) {
        Vec3 rawDir = target.m_20182_().m_82546_(mob.m_20182_());
        // The middle component is dropped so the dash stays level. Only a small lift of 0.05 is
        // added afterwards.
        Vec3 flatDir = new Vec3(rawDir.f_82479_, 0.0, rawDir.f_82481_);

        if (flatDir.m_82556_() < 1.0E-6) return;

        Vec3 dir = flatDir.m_82541_();

        float yaw = (float)(Mth.m_14136_(dir.f_82481_, dir.f_82479_) * (180D / Math.PI)) - 90.0F;

        mob.m_146922_(yaw);
        mob.m_5616_(yaw);
        mob.m_5618_(yaw);

        mob.f_19859_ = yaw;
        mob.f_20884_ = yaw;

        double dist = Math.sqrt(flatDir.m_82556_());

        // Dash power scales with horizontal distance between minDist and maxDist
        double minDist = 2.0;
        double maxDist = 10.0;

        double minPower = basePower * 0.55;
        double maxPower = basePower * 1.75;

        // Normalises the flat distance over the range 2 to 10. For example, at distance 6 the
        // ratio is (6 - 2) / 8 = 0.5, and with base 0.75 the power range is 0.4125 to 1.3125.
        double clamped = Mth.m_14008_((dist - minDist) / (maxDist - minDist), 0.0, 1.0);
        double scaledPower = Mth.m_14139_(clamped, minPower, maxPower);

        Vec3 dash = dir.m_82490_(scaledPower).m_82520_(0.0, 0.05, 0.0);

        mob.m_5997_(dash.f_82479_, dash.f_82480_, dash.f_82481_);

        // The push is added to the existing velocity, so the horizontal speed is capped at 1.2
        // afterwards.
        clampHorizontalVelocity(1.2);

        mob.f_19812_ = true;
    }

    private void clampHorizontalVelocity(double maxHorizontalSpeed) {
        Vec3 velocity = mob.m_20184_();
        Vec3 horizontal = new Vec3(velocity.f_82479_, 0.0, velocity.f_82481_);

        // Returns early when the squared horizontal speed is within the limit. Only over-limit
        // motion is rescaled, and the vertical component is kept.
        if (horizontal.m_82556_() <= maxHorizontalSpeed * maxHorizontalSpeed) return;

        Vec3 clamped = horizontal.m_82541_().m_82490_(maxHorizontalSpeed);
        mob.m_20334_(clamped.f_82479_, velocity.f_82480_, clamped.f_82481_);
        mob.f_19812_ = true;
    }

    private void breakShield(LivingEntity target) {
        // Acts only on a Player for whom m_21254_ holds and whose item from m_21211_ is a
        // ShieldItem.
        if (target instanceof Player player && player.m_21254_()) {
            ItemStack activeItem = player.m_21211_();
            if (activeItem.m_41720_() instanceof ShieldItem) {
                player.m_36335_().m_41524_(activeItem.m_41720_(), 100);
                player.m_9236_().m_7605_(player, (byte) 30);
                player.m_5810_();
            }
        }
    }

    /**
     * Hits living entities near the primary target, excluding the target itself, any DwemerEntity,
     * and those failing m_6084_ or m_142582_. The primary target only takes the separate m_7327_
     * hit.
     */
    private void dealAreaDamage(LivingEntity primaryTarget, float areaDamage) {
        mob.m_9236_().m_6249_(
                        mob,
                        primaryTarget.m_20191_().m_82400_(1.0),
                        e -> e instanceof LivingEntity entity &&
                                !(entity instanceof DwemerEntity) &&
                                entity != primaryTarget &&
                                entity.m_6084_() &&
                                mob.m_142582_(entity)
                )
                .forEach(entity -> {
                    // f_19802_ is zeroed before each m_6469_ call with areaDamage.
                    entity.f_19802_ = 0;
                    entity.m_6469_(mob.m_269291_().m_269333_(mob), areaDamage);
                });
    }

    /**
     * attack_double uses DWARVEN_CENTURION_ATTACK_2 and the other three names use ATTACK_1. An
     * unmatched name plays nothing. Volume is 0.75 plus a random part scaled by 0.2, and pitch is
     * 0.8 plus one scaled by 0.4.
     */
    private void playAttackSound() {
        switch (mob.getAttackName()) {
            case "attack1", "attack2", "attack_dual" ->
                    mob.m_9236_().m_6263_(
                            null,
                            mob.m_20185_(),
                            mob.m_20186_(),
                            mob.m_20189_(),
                            ModSounds.DWARVEN_CENTURION_ATTACK_1,
                            mob.m_5720_(),
                            0.75F + mob.m_217043_().m_188501_() * 0.2F,
                            0.8F + mob.m_217043_().m_188501_() * 0.4F
                    );
            case "attack_double" ->
                    mob.m_9236_().m_6263_(
                            null,
                            mob.m_20185_(),
                            mob.m_20186_(),
                            mob.m_20189_(),
                            ModSounds.DWARVEN_CENTURION_ATTACK_2,
                            mob.m_5720_(),
                            0.75F + mob.m_217043_().m_188501_() * 0.2F,
                            0.8F + mob.m_217043_().m_188501_() * 0.4F
                    );
        }

    }


}
