// Stand-in for GeckoLib 4's Animation.
package software.bernie.geckolib.core.animation;

public class Animation {
    public enum LoopType { PLAY_ONCE, LOOP }
}
