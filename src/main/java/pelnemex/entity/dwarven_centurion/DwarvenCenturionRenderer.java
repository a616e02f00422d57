/*
 * Renders the centurion with GeckoLib, whose defaulted model finds its geometry, texture and
 * animation resources from the single id pelnemex:dwarven_centurion.
 */
package pelnemex.entity.dwarven_centurion;

import pelnemex.entity.custom.DwemerCenturionEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DwarvenCenturionRenderer extends GeoEntityRenderer<DwemerCenturionEntity> {
    public DwarvenCenturionRenderer(EntityRendererProvider.Context context) {
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("pelnemex", "dwarven_centurion")));
    }
}
