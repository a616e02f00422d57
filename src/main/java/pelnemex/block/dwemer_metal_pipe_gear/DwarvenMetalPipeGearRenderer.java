package pelnemex.block.dwemer_metal_pipe_gear;

import static pelnemex.PelneMex.MOD_ID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

@Environment(EnvType.CLIENT)
public class DwarvenMetalPipeGearRenderer extends GeoBlockRenderer<DwarvenMetalPipeGearBlockEntity> {
    public DwarvenMetalPipeGearRenderer(BlockEntityRendererProvider.Context context) {
        super(new DefaultedBlockGeoModel<>(new ResourceLocation(MOD_ID, "dwemer_metal_pipe_gear")));
    }
}
