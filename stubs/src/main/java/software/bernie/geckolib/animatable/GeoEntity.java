// Stand-in for GeckoLib 4's GeoEntity.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import software.bernie.geckolib.core.animatable.*;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        Level.trace.accept("animation " + animName + " triggered on " + this);
        // Triggers locally on either side, while GeckoLib sends it from the server to clients.
        getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_()).tryTriggerAnimation(controllerName, animName);
    }
}
