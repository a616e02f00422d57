// Stand-in for GeckoLib 4's DefaultedEntityGeoModel.
package software.bernie.geckolib.model;

import net.minecraft.resources.*;
import software.bernie.geckolib.core.animatable.*;

public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends DefaultedGeoModel<T> {
    public DefaultedEntityGeoModel(ResourceLocation assetSubpath) { super(assetSubpath); }

    @Override
    protected String subtype() { return "entity"; }
}
