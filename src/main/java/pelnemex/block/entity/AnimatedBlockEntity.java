/*
 * Gives a subclass GeckoLib animation through one constructor argument. The animation name is
 * wrapped once in a looping RawAnimation, and a single controller keeps playing it. The instance
 * cache is where GeckoLib keeps this entity's animation state between frames.
 */
package pelnemex.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;

/**
 * A block entity that GeckoLib draws playing one looping animation, e.g. the gear's "turn".
 */
public abstract class AnimatedBlockEntity extends BlockEntity implements GeoBlockEntity {
    /**
     * One cache per block entity, created with it, with the same object returned on every request.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    private final RawAnimation loop;

    protected AnimatedBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, String animation) {
        super(type, pos, state);
        this.loop = RawAnimation.begin().then(animation, Animation.LoopType.LOOP);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition of 0 ticks starts the loop with no blend; the predicate returns the same
        // stored loop every time, so the animation keeps playing for as long as the entity exists.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(loop)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
