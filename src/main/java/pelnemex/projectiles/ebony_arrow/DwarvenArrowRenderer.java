package pelnemex.projectiles.ebony_arrow;

import pelnemex.entity.projectile.DwarvenArrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class DwarvenArrowRenderer extends GeoEntityRenderer<DwarvenArrowEntity> {
    public DwarvenArrowRenderer(EntityRendererProvider.Context context) {
        super(context, new DwarvenArrowModel());
    }
}
