/*
 * Renders DwarvenArrowEntity with GeckoLib through its own DwarvenArrowModel, unlike the mob
 * renderers, which pass a DefaultedEntityGeoModel built from an id.
 */
package pelnemex.projectiles.ebony_arrow;

import pelnemex.entity.projectile.DwarvenArrowEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DwarvenArrowRenderer extends GeoEntityRenderer<DwarvenArrowEntity> {
    public DwarvenArrowRenderer(EntityRendererProvider.Context context) {
        super(context, new DwarvenArrowModel());
    }
}
