/*
 * The spider mob: base attributes, movement goals around the vanilla MeleeAttackGoal, and one
 * GeckoLib controller. The attack hook triggers the "attack" animation before the hit is applied,
 * and walkOrIdle supplies the walk or idle loop otherwise. Targets come from DwemerEntity's shared
 * target goals.
 */
package pelnemex.entity.custom;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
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
 * The small Dwemer spider: walks up to its target and bites with the game's melee goal.
 */
public class DwemerSpiderEntity extends DwemerEntity implements GeoEntity {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    public DwemerSpiderEntity(EntityType<? extends DwemerSpiderEntity> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder setAttributes() {
        // Five values over the generic monster attributes; the guardian subclass starts from this
        // builder and overrides three of them.
        return Monster.m_21552_()
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22268_(Attributes.f_22276_, 16.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22284_, 2.0D)
                .m_22268_(Attributes.f_22281_, 3.0D);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Speed modifier 1.2 with false as the last argument; priority 3 sits below floating at 1
        // and above strolling at 5.
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D, 1.0f));
        this.registerTargetGoals();
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The animation is triggered before super runs, so it plays even when the hit itself
        // fails; "controller" and "attack" must match the names registered below.
        this.triggerAnim("controller", "attack");
        return super.m_7327_(target);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A 4-tick transition; outside the triggered attack, the predicate keeps the walk or idle
        // loop running.
        controllers.add(new AnimationController<>(this, "controller", 4, this::walkOrIdle)
                .triggerableAnim("attack", RawAnimation.begin().then("attack", Animation.LoopType.PLAY_ONCE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
