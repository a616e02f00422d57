/*
 * The centurion machine: its attribute values, goal order and one GeckoLib controller with four
 * one-shot attacks. The float goal runs at priority 1, the steam goal at 2 and the melee goal at
 * 3, so a breath in progress outranks a swing. Targeting comes from the shared DwemerEntity target
 * goals.
 */
package pelnemex.entity.custom;

import pelnemex.entity.ai.dwarven_centurion.DwarvenCenturionMeleeAttackGoal;
import pelnemex.entity.ai.dwarven_centurion.DwarvenCenturionSteamAttackGoal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

/**
 * The great Dwemer guardian: four melee swings in reach, a breath of steam beyond it.
 */
public class DwemerCenturionEntity extends DwemerEntity implements GeoEntity {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public DwemerCenturionEntity(EntityType<? extends DwemerEntity> entityType, Level world) {
        super(entityType, world);
    }

    /**
     * The movement speed must stay 0.3: the melee goal restores that value after each swing.
     */
    public static AttributeSupplier.Builder setAttributes() {
        // Starts from the generic monster attributes and overrides seven of them; the f_22279_
        // entry holds the 0.3 that the melee goal restores.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22276_, 150.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22284_, 12.0D)
                .m_22268_(Attributes.f_22281_, 14.0D)
                .m_22268_(Attributes.f_22278_, 1.0F)
                .m_22268_(Attributes.f_22282_, 0.5F);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new DwarvenCenturionSteamAttackGoal(this));
        this.f_21345_.m_25352_(3, new DwarvenCenturionMeleeAttackGoal(this, 1.0D, 2));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D, 1.0f));
        // Fills the target selector after the movement goals, so a centurion gets the same targets
        // as every other Dwemer mob.
        this.registerTargetGoals();
    }

    /**
     * The controller is named "attacking" with a 4-tick transition. When no attack is triggered,
     * walkOrIdle picks the walk or idle loop. Each triggerable attack plays once under the same
     * name as its animation, so a trigger must use "attacking" and one of these four names.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The melee goal triggers these by the attack name it sets.
        controllers.add(new AnimationController<>(this, "attacking", 4, this::walkOrIdle)
                .triggerableAnim("attack1", RawAnimation.begin().then("attack1", Animation.LoopType.PLAY_ONCE))
                .triggerableAnim("attack2", RawAnimation.begin().then("attack2", Animation.LoopType.PLAY_ONCE))
                .triggerableAnim("attack_double", RawAnimation.begin().then("attack_double", Animation.LoopType.PLAY_ONCE))
                .triggerableAnim("attack_dual", RawAnimation.begin().then("attack_dual", Animation.LoopType.PLAY_ONCE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
