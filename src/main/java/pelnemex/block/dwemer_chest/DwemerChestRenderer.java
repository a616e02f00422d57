package pelnemex.block.dwemer_chest;

import static pelnemex.PelneMex.MOD_ID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

@Environment(EnvType.CLIENT)
public class DwemerChestRenderer extends GeoBlockRenderer<DwemerChestBlockEntity> {
    public DwemerChestRenderer(BlockEntityRendererProvider.Context context) {
        super(new DefaultedBlockGeoModel<>(new ResourceLocation(MOD_ID, "dwemer_chest")));
    }
}
