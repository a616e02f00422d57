/*
 * Draws the spider block entity with GeckoLib; its model location is dwarven_spider_block, the
 * block's registry name, not the Dwemer spelling used by the class.
 */
package pelnemex.block.dwemer_spider_block;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class DwemerSpiderBlockRenderer extends GeoBlockRenderer<DwemerSpiderBlockEntity> {
    public DwemerSpiderBlockRenderer(BlockEntityRendererProvider.Context context) {
        super(new DefaultedBlockGeoModel<>(new ResourceLocation("pelnemex", "dwarven_spider_block")));
    }
}
