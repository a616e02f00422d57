/*
 * Draws the Dwemer chest entity with GeckoLib, using a defaulted model that takes its asset paths
 * from the single location pelnemex:dwemer_chest.
 */
package pelnemex.block.dwemer_chest;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class DwemerChestRenderer extends GeoBlockRenderer<DwemerChestBlockEntity> {
    public DwemerChestRenderer(BlockEntityRendererProvider.Context context) {
        super(new DefaultedBlockGeoModel<>(new ResourceLocation("pelnemex", "dwemer_chest")));
    }
}
