/*
 * Shared base for the Dwemer mobs, with five synced data entries and their getters and setters,
 * the target goals each subclass registers, and the walk or idle animation predicate. A value set
 * through a setter is stored in the entity data, so goals and animation controllers read one
 * shared state. The steam goal, for one, writes the shooting flag here.
 */
package pelnemex.entity.custom;

import java.util.List;

import pelnemex.entity.ai.CustomRevengeGoal;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Base of the Dwemer machines: the synced attack state their goals and animations read. The
 * sphere keeps its own trackers and overrides these accessors.
 */
public abstract class DwemerEntity extends Monster {
    /**
     * Each accessor is created against DwemerEntity.class, so every subclass shares these five
     * ids; each gets its default in the define method below, which must run before any get or set.
     */
    private static final EntityDataAccessor<Float> COOLDOWN =
            SynchedEntityData.m_135353_(DwemerEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Boolean> SHOOTING =
            SynchedEntityData.m_135353_(DwemerEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> SWINGING =
            SynchedEntityData.m_135353_(DwemerEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<String> ATTACK_NAME =
            SynchedEntityData.m_135353_(DwemerEntity.class, EntityDataSerializers.f_135030_);
    private static final EntityDataAccessor<String> CURRENT_ANIMATION =
            SynchedEntityData.m_135353_(DwemerEntity.class, EntityDataSerializers.f_135030_);

    /**
     * Built once and shared by every Dwemer mob through walkOrIdle.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().then("idle", Animation.LoopType.LOOP);
    private static final RawAnimation WALK = RawAnimation.begin().then("walk", Animation.LoopType.LOOP);

    protected DwemerEntity(EntityType<? extends DwemerEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults: cooldown 0, neither shooting nor swinging, attack name "attack" and animation
        // "idle"; super runs first so the parent's entries are defined too.
        this.f_19804_.m_135372_(COOLDOWN, 0F);
        this.f_19804_.m_135372_(SHOOTING, false);
        this.f_19804_.m_135372_(SWINGING, false);
        this.f_19804_.m_135372_(ATTACK_NAME, "attack");
        this.f_19804_.m_135372_(CURRENT_ANIMATION, "idle");
    }

    public float getCooldown() { return this.f_19804_.m_135370_(COOLDOWN); }

    public void setCooldown(float cooldown) { this.f_19804_.m_135381_(COOLDOWN, cooldown); }

    public boolean isShooting() { return this.f_19804_.m_135370_(SHOOTING); }

    /**
     * The steam goal sets this to true at start and back to false at stop.
     */
    public void setShooting(boolean shooting) { this.f_19804_.m_135381_(SHOOTING, shooting); }

    public boolean isSwinging() { return this.f_19804_.m_135370_(SWINGING); }

    public void setSwinging(boolean swinging) { this.f_19804_.m_135381_(SWINGING, swinging); }

    public String getAttackName() { return this.f_19804_.m_135370_(ATTACK_NAME); }

    public void setAttackName(String attackName) { this.f_19804_.m_135381_(ATTACK_NAME, attackName); }

    public String getCurrentAnimation() { return this.f_19804_.m_135370_(CURRENT_ANIMATION); }

    public void setCurrentAnimation(String currentAnimation) { this.f_19804_.m_135381_(CURRENT_ANIMATION, currentAnimation); }

    /**
     * True only at peaceful difficulty, read from the mob's level each time it is called.
     */
    public boolean shouldDespawnInPeaceful() {
        return this.m_9236_().m_46791_() == Difficulty.PEACEFUL;
    }

    /**
     * The targets every machine shares: whoever hurt it (never another machine), then players,
     * then villagers, golems, raiders and zombies.
     */
    protected void registerTargetGoals() {
        // DwemerEntity.class is matched with isInstance, so the filter covers every subclass,
        // centurion and spiders included.
        this.f_21346_.m_25352_(1, new CustomRevengeGoal(this, DwemerEntity.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // All four prey goals share priority 3, so none outranks another, and the player goal at 2
        // comes before them.
        for (Class<? extends LivingEntity> prey : List.of(Villager.class, IronGolem.class, Raider.class, Zombie.class)) {
            this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, prey, true));
        }
    }

    /**
     * The walk or idle loop, for the machines with no state of their own to show.
     */
    protected <E extends GeoAnimatable> PlayState walkOrIdle(AnimationState<E> state) {
        // state.isMoving() decides on each call, so the loop switches as soon as the mob starts or
        // stops moving.
        return state.setAndContinue(state.isMoving() ? WALK : IDLE);
    }
}
