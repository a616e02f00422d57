/*
 * Draws DwemerSphereEntity through GeckoLib, with every asset location built by
 * DefaultedEntityGeoModel from pelnemex:dwarven_sphere, in the same way as the other Dwemer mob
 * renderers.
 */
package pelnemex.entity.dwarven_sphere;

import pelnemex.entity.custom.DwemerSphereEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DwarvenSphereRenderer extends GeoEntityRenderer<DwemerSphereEntity> {
    public DwarvenSphereRenderer(EntityRendererProvider.Context context) {
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("pelnemex", "dwarven_sphere")));
    }
}
