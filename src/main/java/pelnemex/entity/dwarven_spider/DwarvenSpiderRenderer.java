/*
 * Renders DwemerSpiderEntity via GeckoLib; the model, texture and animations are found from the id
 * pelnemex:dwarven_spider, so renaming those asset files means changing this id.
 */
package pelnemex.entity.dwarven_spider;

import pelnemex.entity.custom.DwemerSpiderEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class DwarvenSpiderRenderer extends GeoEntityRenderer<DwemerSpiderEntity> {
    public DwarvenSpiderRenderer(EntityRendererProvider.Context context) {
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation("pelnemex", "dwarven_spider")));
    }
}
