/*
 * Defines a mob that rolls about as a closed sphere and unfolds into a fighting form whenever it
 * has a fight to pursue. On the server, each tick works out whether it is in combat. When that
 * answer flips, the tick fires the open or close animation and starts a 30-tick lock that holds
 * the body still. Synced entity data carries the combat, lock, shooting, swinging and bow-attack
 * state to clients. There, the GeckoLib predicate turns that state into a looping or one-shot
 * animation, and a custom body control keeps the body turning slowly during swings.
 */
package pelnemex.entity.custom;

import pelnemex.entity.ai.CustomRevengeGoal;
import pelnemex.entity.ai.dwarven_sphere.DwemerSphereMeleeAttackGoal;
import pelnemex.entity.ai.dwarven_sphere.DwemerSphereShootingGoal;
import pelnemex.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class DwemerSphereEntity extends DwemerEntity implements GeoEntity {
    // ===== DataTrackers =====
    public static final EntityDataAccessor<Boolean> RANGED_MODE =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135035_);

    public static final EntityDataAccessor<Boolean> SHOOTING =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135035_);

    public static final EntityDataAccessor<Boolean> SWINGING =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135035_);

    public static final EntityDataAccessor<Float> COOLDOWN =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135029_);

    public static final EntityDataAccessor<String> ATTACK_NAME =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135030_);

    public static final EntityDataAccessor<Boolean> IS_MINING =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135035_);

    public static final EntityDataAccessor<Integer> MINING_COOLDOWN =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135028_);

    public static final EntityDataAccessor<String> CURRENT_ANIMATION =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135030_);

    /**
     * Written by the server on every tick from computeCombatServer; the client animation predicate
     * reads it to choose between combat and sphere-mode loops.
     */
    public static final EntityDataAccessor<Boolean> IN_COMBAT =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135035_);

    // Transform 0 30
    public static final EntityDataAccessor<Boolean> IS_TRANSFORMING =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135035_);

    // pakietowy trigger ataku z luku
    public static final EntityDataAccessor<Integer> ATTACK_BOW_SEQ =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135028_);

    // ===== GeckoLib =====
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    // ===== walka + transform lock + delta =====
    private boolean wasInCombat = false;

    /**
     * At 20 ticks a second, the lock lasts one and a half seconds, which covers the transform
     * animations.
     */
    private static final int TRANSFORM_LOCK_TICKS = 30;
    /**
     * Server-only countdown; zero means no lock is active, and any positive value means movement
     * and attacks are being forced off.
     */
    private int transformLockTicks = 0;

    /**
     * Each side keeps its own copy, and only the predicate reads or writes it. It starts equal to
     * the synced counter's default of 0, so no bow animation plays until the server bumps the
     * counter.
     */
    private int lastAttackBowSeqSeen = 0;

    public DwemerSphereEntity(EntityType<? extends DwemerEntity> entityType, Level world) {
        super(entityType, world);
        // The ambient-sound timer starts at minus the 240-tick interval, so a new sphere waits
        // about a full interval before its first ambient sound.
        this.f_21363_ = -this.m_8100_();
    }

    // ===== API =====
    public boolean isRangedMode() {
        return this.f_19804_.m_135370_(RANGED_MODE);
    }

    public void setRangedMode(boolean rangedMode) {
        this.f_19804_.m_135381_(RANGED_MODE, rangedMode);
    }

    @Override
    public float getCooldown() { return this.f_19804_.m_135370_(COOLDOWN); }

    @Override
    public void setCooldown(float cooldown) { this.f_19804_.m_135381_(COOLDOWN, cooldown); }

    @Override
    public boolean isShooting() { return this.f_19804_.m_135370_(SHOOTING); }

    @Override
    public void setShooting(boolean shooting) { this.f_19804_.m_135381_(SHOOTING, shooting); }

    @Override
    public void setSwinging(boolean swinging) { this.f_19804_.m_135381_(SWINGING, swinging); }

    @Override
    public boolean isSwinging() { return this.f_19804_.m_135370_(SWINGING); }

    @Override
    public void setAttackName(String attackName) { this.f_19804_.m_135381_(ATTACK_NAME, attackName); }

    @Override
    public String getAttackName() { return this.f_19804_.m_135370_(ATTACK_NAME); }

    public boolean isInCombat() {
        return this.f_19804_.m_135370_(IN_COMBAT);
    }

    public void setInCombat(boolean inCombat) {
        this.f_19804_.m_135381_(IN_COMBAT, inCombat);
    }

    // ===== transform lock flag =====
    public boolean isTransforming() {
        return this.f_19804_.m_135370_(IS_TRANSFORMING);
    }

    private void setTransforming(boolean transforming) {
        this.f_19804_.m_135381_(IS_TRANSFORMING, transforming);
    }

    @Override
    public boolean shouldDespawnInPeaceful() {
        // Checked on every tick, so switching the world to peaceful removes existing spheres as
        // well as blocking new ones.
        return this.m_9236_().m_46791_() == Difficulty.PEACEFUL;
    }

    @Override
    public String getCurrentAnimation() { return this.f_19804_.m_135370_(CURRENT_ANIMATION); }

    @Override
    public void setCurrentAnimation(String currentAnimation) { this.f_19804_.m_135381_(CURRENT_ANIMATION, currentAnimation); }

    // ===== bow attack seq =====
    public void bumpAttackBowSeq() {
        // The counter only changes on the server; clients see the new value through sync, and the
        // predicate plays one bow animation for each change it observes.
        if (this.m_9236_().f_46443_) return;
        this.f_19804_.m_135381_(ATTACK_BOW_SEQ, this.f_19804_.m_135370_(ATTACK_BOW_SEQ) + 1);
    }

    public void rollModeSwitchAfterAttack() {
        if (this.m_9236_().f_46443_) return;
        // nextInt(3) returns 0, 1 or 2, so roughly one attack in three flips between ranged and
        // melee mode.
        if (this.f_19796_.m_188503_(3) == 0) {
            this.setRangedMode(!this.isRangedMode());
        }
    }

    private boolean isMovingHorizontally() {
        Vec3 v = this.m_20184_();
        // Only horizontal speed counts, so falling or bobbing does not play a walk loop; the
        // threshold 4.0E-4 is 0.02 squared, so for example x = 0.015 and z = 0.015 give 0.00045
        // and count as moving.
        return (v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_) > 4.0E-4;
    }

    private boolean computeCombatServer() {
        // Being aggressive alone counts as combat even with no target; otherwise the target must
        // exist, be alive, and, if it is a player, be neither in creative nor spectator mode.
        if (this.m_5912_()) return true;

        LivingEntity t = this.m_5448_();
        if (t == null || !t.m_6084_()) return false;

        if (t instanceof Player p) {
            if (p.m_7500_() || p.m_5833_()) return false;
        }
        return true;
    }

    private void startTransformLock(boolean opening) {
        // Calling this again during a lock restarts it at the full 30 ticks, so a quick close
        // followed by an open stays frozen for the second transform as well.
        transformLockTicks = TRANSFORM_LOCK_TICKS;
        setTransforming(true);

        // twarde wyłączenia na czas locka (serwer)
        setShooting(false);
        setSwinging(false);
        // Shooting, swinging and aggression are cleared together so the attack goals and the
        // animation predicate stop at once instead of finishing the current attack.
        this.m_21561_(false);

        this.m_21573_().m_26573_();
        // Zeroing the forward and sideways move input and stopping navigation keeps the move
        // control from feeding new speed back in on the next tick.
        this.m_21566_().m_24988_(0.0F, 0.0F);

        // Only horizontal velocity is zeroed, and vertical speed is kept so the sphere still falls
        // or floats normally during the lock.
        this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0);
        // Flagging the impulse makes the velocity change be sent to clients instead of being
        // predicted away.
        this.f_19812_ = true;

        // The sound is played at the entity's position, with volume in 0.8 to 1.0 and pitch in 0.9
        // to 1.1, so repeated transforms do not sound identical.
        this.m_9236_().m_6263_(
                null,
                this.m_20185_(), this.m_20186_(), this.m_20189_(),
                opening ? ModSounds.DWARVEN_SPHERE_OPEN : ModSounds.DWARVEN_SPHERE_CLOSE,
                this.m_5720_(),
                0.8f + this.m_217043_().m_188501_() * 0.2f,
                0.9f + this.m_217043_().m_188501_() * 0.2f
        );
    }

    private void tickTransformLockServer() {
        // Ticks with no lock active return here, so the freeze below only runs while the counter
        // is positive.
        if (transformLockTicks <= 0) return;

        transformLockTicks--;

        // The tick that brings the counter to zero releases the flag and skips the freeze.
        // Starting from 30, that happens on the 30th call, so the flag stays true for 30 server
        // ticks.
        if (transformLockTicks <= 0) {
            transformLockTicks = 0;
            setTransforming(false);
            return;
        }

        // utrzymuj stop w trakcie locka
        setShooting(false);
        setSwinging(false);
        this.m_21561_(false);

        this.m_21573_().m_26573_();
        this.m_21566_().m_24988_(0.0F, 0.0F);
        this.m_20334_(0.0, this.m_20184_().f_82480_, 0.0);
        this.f_19812_ = true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.shouldDespawnInPeaceful()) {
            this.m_142687_(Entity.RemovalReason.DISCARDED);
        }

        if (!this.m_9236_().f_46443_) {
            // The lock is counted down before combat is checked. A lock started on this tick
            // therefore keeps all 30 of its ticks, and a lock ending on this tick frees the sphere
            // before a possible new transition.
            tickTransformLockServer();

            boolean nowCombat = computeCombatServer();
            this.setInCombat(nowCombat);

            // Only edges trigger anything: entering combat plays "transform" and opens, while
            // leaving combat plays "transform_backward" and closes. wasInCombat is plain server
            // memory and is not saved, so a reloaded sphere starts out not in combat.
            if (nowCombat && !wasInCombat) {
                this.triggerAnim("attacking", "transform");
                startTransformLock(true);
                wasInCombat = true;
            } else if (!nowCombat && wasInCombat) {
                this.triggerAnim("attacking", "transform_backward");
                startTransformLock(false);
                wasInCombat = false;
            }
        }
    }

    @Override
    protected void m_8097_() {
        // Every accessor this class reads is given a default here, including the variant. The
        // attack name defaults to "attack", the animation name defaults to "idle", and the sphere
        // starts in melee mode.
        super.m_8097_();
        this.f_19804_.m_135372_(SHOOTING, false);
        this.f_19804_.m_135372_(SWINGING, false);
        this.f_19804_.m_135372_(COOLDOWN, 0F);
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
        this.f_19804_.m_135372_(ATTACK_NAME, "attack");
        this.f_19804_.m_135372_(CURRENT_ANIMATION, "idle");
        this.f_19804_.m_135372_(IS_MINING, false);
        this.f_19804_.m_135372_(MINING_COOLDOWN, 200);
        this.f_19804_.m_135372_(IN_COMBAT, false);
        this.f_19804_.m_135372_(RANGED_MODE, false);

        this.f_19804_.m_135372_(IS_TRANSFORMING, false);
        this.f_19804_.m_135372_(ATTACK_BOW_SEQ, 0);
    }

    public static AttributeSupplier.Builder setAttributes() {
        // The values are follow range 20, health 45, speed 0.3, armor 5, attack damage 8,
        // knockback resistance 0.6 and attack knockback 0.15, all built on the standard monster
        // attributes.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22277_, 20.0D)
                .m_22268_(Attributes.f_22276_, 45.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22284_, 5.0D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22278_, 0.6F)
                .m_22268_(Attributes.f_22282_, 0.15F);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win. Floating comes first, then the shooting goal at 2 before the melee
        // goal at 3, and random strolling at 5 only runs when neither attack goal holds the
        // controls.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new DwemerSphereShootingGoal(this));
        this.f_21345_.m_25352_(3, new DwemerSphereMeleeAttackGoal(this, 1.00D, 1, 2.0));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D, 1.0f));

        // Retaliation against attackers has top priority. Players come next, and villagers, iron
        // golems, raiders and zombies share priority 3, so none of them outranks another.
        this.f_21346_.m_25352_(1, new CustomRevengeGoal(this, DwemerEntity.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Villager.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Raider.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Zombie.class, true));
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> state) {
        // The checks are ordered: a transform lock leaves the triggered open or close animation
        // alone, a new bow counter value comes next, then an active shot, then swinging, and only
        // then the locomotion and idle loops.
        var controller = state.getController();

        // podczas locka nie nadpisujemy transformem
        if (isTransforming()) return PlayState.CONTINUE;

        // atak z łuku ma pierwszeństwo (gdy nie locked)
        int seq = this.f_19804_.m_135370_(ATTACK_BOW_SEQ);
        // Bow counter changes seen while transforming are not consumed, so a bow shot made during
        // the lock plays as soon as the lock ends.
        if (seq != lastAttackBowSeqSeen) {
            lastAttackBowSeqSeen = seq;

            // Resetting first makes back-to-back bow shots restart "attack_bow" instead of being
            // ignored because the same animation is already set.
            controller.forceAnimationReset();
            controller.setAnimation(RawAnimation.begin().then("attack_bow", Animation.LoopType.PLAY_ONCE));
            setCurrentAnimation("attack_bow");
            return PlayState.CONTINUE;
        }

        // jeśli strzela - nie nadpisuj
        if (isShooting()) {
            // While shooting, the current animation, usually the bow one, is left running rather
            // than being replaced by a loop.
            return PlayState.CONTINUE;
        }

        // locomotion/idle
        boolean inCombat = isInCombat();
        // Both GeckoLib's movement check and the velocity threshold must agree, which filters out
        // small nudges.
        boolean moving = state.isMoving() && isMovingHorizontally();

        // melee atak: swing przejmuje
        if (!isSwinging()) {
            // A swing leaves the triggered melee animation in control. Otherwise combat picks
            // "move_forward" or "idle_combat", and the sphere form picks "sm_move_forward" or
            // "sphere_mode_idle".
            if (inCombat) {
                if (moving) {
                    controller.setAnimation(RawAnimation.begin().then("move_forward", Animation.LoopType.LOOP));
                    setCurrentAnimation("move_forward");
                } else {
                    controller.setAnimation(RawAnimation.begin().then("idle_combat", Animation.LoopType.LOOP));
                    setCurrentAnimation("idle_combat");
                }
            } else {
                if (moving) {
                    controller.setAnimation(RawAnimation.begin().then("sm_move_forward", Animation.LoopType.LOOP));
                    setCurrentAnimation("sm_move_forward");
                } else {
                    controller.setAnimation(RawAnimation.begin().then("sphere_mode_idle", Animation.LoopType.LOOP));
                    setCurrentAnimation("sphere_mode_idle");
                }
            }
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The controller name "attacking" and the triggerable animation names must match the
        // strings passed to triggerAnim in the tick. Transitions blend over 4 ticks.
        controllers.add(
                new AnimationController<>(this, "attacking", 4, this::predicate)
                        // transform
                        .triggerableAnim("transform", RawAnimation.begin().then("transform", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("transform_backward", RawAnimation.begin().then("transform_backward", Animation.LoopType.PLAY_ONCE))

                        // bow packet
                        .triggerableAnim("attack_bow", RawAnimation.begin().then("attack_bow", Animation.LoopType.PLAY_ONCE))

                        // swing/melee
                        .triggerableAnim("attack1", RawAnimation.begin().then("attack1", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("attack2", RawAnimation.begin().then("attack2", Animation.LoopType.PLAY_ONCE))
                        .triggerableAnim("attack_double", RawAnimation.begin().then("attack_double", Animation.LoopType.PLAY_ONCE))
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }


    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        // Picks one of two injury sounds at random, each with an equal chance.
        return this.m_217043_().m_188499_()
                ? ModSounds.DWARVEN_SPHERE_INJURED_1
                : ModSounds.DWARVEN_SPHERE_INJURED_2;
    }

    @Override
    protected SoundEvent m_5592_() {
        return this.m_217043_().m_188499_()
                ? ModSounds.DWARVEN_SPHERE_DEATH_1
                : ModSounds.DWARVEN_SPHERE_DEATH_2;
    }

    @Override
    protected void m_6677_(DamageSource source) {
        // Plays at a lowered volume of 0.45 with pitch between 0.8 and 1.0. The null check keeps
        // playback from failing if the chosen sound is absent.
        SoundEvent hurtSound = this.m_7975_(source);
        if (hurtSound != null) {
            this.m_5496_(hurtSound, 0.45F, 0.8F + this.m_217043_().m_188501_() * 0.2F);
        }
    }


    @Override
    protected PathNavigation m_6037_(Level world) {
        // Ground navigation whose path finder builds its own walk-node evaluator, with a flag
        // enabled on it.
        return new GroundPathNavigation(this, world) {
            @Override
            protected PathFinder m_5532_(int range) {
                this.f_26508_ = new WalkNodeEvaluator();
                this.f_26508_.m_77351_(true);
                // The path finder's distance between nodes is replaced by the node method called
                // below, which changes how path costs are measured.
                return new PathFinder(this.f_26508_, range) {
                    @Override
                    protected float m_214208_(Node a, Node b) {
                        return a.m_230613_(b);
                    }
                };
            }
        };
    }

    @Override
    public int m_8100_() {
        // The interval is 240 ticks, about 12 seconds at 20 ticks a second, and the constructor
        // also uses it to seed the ambient timer.
        return 240;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.DWARVEN_SPHERE_AMBIENT_1;
    }

    @Override
    public void m_8032_() {
        SoundEvent soundEvent = this.m_7515_();
        if (soundEvent != null) {
            // Always uses the single ambient sound at volume 0.35 with pitch between 0.8 and 1.0.
            this.m_5496_(soundEvent, 0.35F, 0.8F + this.m_217043_().m_188501_() * 0.2F);
        }
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        // Only the variant is saved here, under the key "Variant". Combat, ranged mode and lock
        // state are not written.
        nbt.m_128405_("Variant", this.getTypeVariant());
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // If the tag has no "Variant" entry, getInt gives 0, which matches the synced default.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, nbt.m_128451_("Variant"));
    }

    /**
     * Integer synced slot behind getTypeVariant, filled from saved data and written back under
     * "Variant".
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT =
            SynchedEntityData.m_135353_(DwemerSphereEntity.class, EntityDataSerializers.f_135028_);

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world,
                                  DifficultyInstance difficulty,
                                  MobSpawnType spawnReason,
                                  @Nullable SpawnGroupData entityData,
                                  @Nullable CompoundTag entityNbt) {
        SpawnGroupData data = super.m_6518_(world, difficulty, spawnReason, entityData, entityNbt);
        if (!world.m_5776_()) {
            // Only the server rolls the starting mode, and nextBoolean gives an even chance of
            // ranged or melee.
            this.setRangedMode(this.f_19796_.m_188499_());
        }
        return data;
    }

    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    /**
     * The body is empty, so the sphere makes no footstep sounds.
     */
    @Override
    protected void m_7355_(BlockPos pos, BlockState state) { }

    // blokuj body-align tylko na czas swinga
    @Override
    protected BodyRotationControl m_7560_() {
        // The speeds are in degrees per call. While swinging, body and head yaw move toward the
        // entity's own facing by at most 8 and 12 degrees, so a melee swing does not snap the body
        // around.
        return new BodyRotationControl(this) {
            private static final float BODY_TURN_SPEED = 8.0f;
            private static final float HEAD_TURN_SPEED = 12.0f;

            @Override
            public void m_8121_() {
                if (DwemerSphereEntity.this.isSwinging()) {
                    float desired = DwemerSphereEntity.this.m_146908_();
                    float newBody = Mth.m_14148_(DwemerSphereEntity.this.f_20883_, desired, BODY_TURN_SPEED);
                    float newHead = Mth.m_14148_(DwemerSphereEntity.this.f_20885_, desired, HEAD_TURN_SPEED);
                    DwemerSphereEntity.this.m_5618_(newBody);
                    DwemerSphereEntity.this.m_5616_(newHead);
                } else {
                    // Outside a swing, the default body control runs and keeps the body aligned
                    // with movement as usual.
                    super.m_8121_();
                }
            }
        };
    }
}
