/*
 * Renders the guardian with GeckoLib using assets found from pelnemex:dwarven_spider_guardian, so
 * it draws from its own model, texture and animation files, apart from the plain spider's
 * pelnemex:dwarven_spider set.
 */
package pelnemex.entity.dwarven_spider_guardian;

import pelnemex.entity.custom.DwemerSpiderGuardianEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DwarvenSpiderGuardianRenderer extends GeoEntityRenderer<DwemerSpiderGuardianEntity> {
    public DwarvenSpiderGuardianRenderer(EntityRendererProvider.Context context) {
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("pelnemex", "dwarven_spider_guardian")));
    }
}
