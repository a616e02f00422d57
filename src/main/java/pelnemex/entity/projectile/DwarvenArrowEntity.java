/*
 * Arrow that adds a flat bonus to its base damage once, on the server, and shows a looping
 * GeckoLib animation. DwarvenArrowItem fires it through the shooter constructor, which places it,
 * sets its owner and lets players pick it up. m_7941_ turns a picked-up arrow back into a
 * DWARVEN_ARROW stack. The two-argument constructor leaves all of that to the caller.
 */
package pelnemex.entity.projectile;

import pelnemex.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class DwarvenArrowEntity extends Arrow implements GeoEntity {
    private static final double BONUS_DAMAGE = 2.0;
    /**
     * Guards the bonus so it is added once per entity; without it the base damage would grow by
     * 2.0 on every tick.
     */
    private boolean bonusDamageApplied = false;

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Holds the animation state for this one entity and is what getAnimatableInstanceCache
     * returns.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);

    /**
     * Sets the same looping idle animation on every call and always continues, so the arrow never
     * changes animation or stops.
     */
    private PlayState predicate(AnimationState<DwarvenArrowEntity> state) {
        state.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 switches animations without blending.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    public DwarvenArrowEntity(EntityType<? extends DwarvenArrowEntity> entityType, Level level) {
        super(entityType, level);
    }

    public DwarvenArrowEntity(EntityType<? extends DwarvenArrowEntity> entityType, Level level, LivingEntity shooter) {
        super(entityType, level);
        // Starts at the shooter's coordinates, with the height from m_20188_ lowered by 0.1.
        this.m_6034_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        this.m_5602_(shooter);
        if (shooter instanceof Player) {
            // Only arrows fired by players can be picked up; arrows from other shooters keep the
            // superclass default.
            this.f_36705_ = AbstractArrow.Pickup.ALLOWED;
        }
    }

    @Override
    public void m_8119_() {
        // The bonus is applied before the superclass logic runs, so a hit in the first tick has it.
        // Server side only: add the bonus damage once
        if (!this.m_9236_().f_46443_ && !this.bonusDamageApplied) {
            // For example, a base damage of 2.0 becomes 4.0.
            this.m_36781_(this.m_36789_() + BONUS_DAMAGE);
            this.bonusDamageApplied = true;
        }
        super.m_8119_();
    }

    protected ItemStack m_7941_() {
        return new ItemStack(ModItems.DWARVEN_ARROW);
    }
}
