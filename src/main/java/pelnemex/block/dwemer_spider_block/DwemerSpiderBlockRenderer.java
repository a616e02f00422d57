package pelnemex.block.dwemer_spider_block;

import static pelnemex.PelneMex.MOD_ID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

@Environment(EnvType.CLIENT)
public class DwemerSpiderBlockRenderer extends GeoBlockRenderer<DwemerSpiderBlockEntity> {
    public DwemerSpiderBlockRenderer(BlockEntityRendererProvider.Context context) {
        super(new DefaultedBlockGeoModel<>(new ResourceLocation(MOD_ID, "dwarven_spider_block")));
    }
}
