// Stand-in for GeckoLib 4's RawAnimation.
package software.bernie.geckolib.core.animation;

import java.util.*;

public class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }

    /**
     * The loop type is ignored here, unlike GeckoLib.
     */
    public RawAnimation then(String animName, Animation.LoopType loopType) {
        stages.add(animName);
        return this;
    }

    @Override
    public String toString() { return String.join(" -> ", stages); }
}
