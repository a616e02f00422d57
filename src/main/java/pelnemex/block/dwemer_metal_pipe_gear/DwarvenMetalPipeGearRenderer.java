/*
 * Draws the pipe gear entity with GeckoLib, using a defaulted model named
 * pelnemex:dwemer_metal_pipe_gear, the same name the block and its entity type are registered
 * under.
 */
package pelnemex.block.dwemer_metal_pipe_gear;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedBlockGeoModel;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class DwarvenMetalPipeGearRenderer extends GeoBlockRenderer<DwarvenMetalPipeGearBlockEntity> {
    public DwarvenMetalPipeGearRenderer(BlockEntityRendererProvider.Context context) {
        super(new DefaultedBlockGeoModel<>(new ResourceLocation("pelnemex", "dwemer_metal_pipe_gear")));
    }
}
