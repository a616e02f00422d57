// Stand-in for GeckoLib 4's AnimationState.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.object.*;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean moving;
    private AnimationController<T> controller;

    /**
     * Holds only the moving flag, unlike GeckoLib's state, which also carries animatable, limb
     * swing and partial tick.
     */
    public AnimationState(boolean moving) { this.moving = moving; }

    public boolean isMoving() { return moving; }

    public AnimationController<T> getController() { return controller; }

    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }

    void withController(AnimationController<T> controller) { this.controller = controller; }
}
