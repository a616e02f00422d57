// Stand-in for GeckoLib 4's AnimationController.
package software.bernie.geckolib.core.animation;

import java.util.*;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerable = new HashMap<>();
    private RawAnimation triggered;
    private RawAnimation current;

    /**
     * The animatable and transition ticks are ignored here, so no blending between animations
     * happens, unlike GeckoLib.
     */
    public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    public String getName() { return name; }

    public AnimationController<T> triggerableAnim(String animName, RawAnimation animation) {
        triggerable.put(animName, animation);
        return this;
    }

    public void tryTriggerAnimation(String animName) {
        if (triggerable.containsKey(animName)) triggered = triggerable.get(animName);
    }

    public void setAnimation(RawAnimation animation) { current = animation; }

    public void forceAnimationReset() { current = null; }

    public void process(AnimationState<T> state) {
        // A triggered animation lasts only one process call here, unlike GeckoLib, which keeps it
        // until it finishes.
        if (triggered != null) {
            current = triggered;
            triggered = null;
            return;
        }
        state.withController(this);
        if (handler.handle(state) == PlayState.STOP) current = null;
    }
}
