// Stand-in for GeckoLib 4's GeoEntity: triggers an animation on the entity's controllers (client and server share entities here).
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controllerName, String animName) {
        Level.trace.accept("animation " + animName + " triggered on " + this);
        getAnimatableInstanceCache().getManagerForId(((Entity) this).m_19879_()).tryTriggerAnimation(controllerName, animName);
    }
}
