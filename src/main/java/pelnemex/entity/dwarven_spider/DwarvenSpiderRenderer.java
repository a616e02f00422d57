package pelnemex.entity.dwarven_spider;

import static pelnemex.PelneMex.MOD_ID;

import pelnemex.entity.custom.DwemerSpiderEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class DwarvenSpiderRenderer extends GeoEntityRenderer<DwemerSpiderEntity> {
    public DwarvenSpiderRenderer(EntityRendererProvider.Context context) {
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation(MOD_ID, "dwarven_spider")));
    }
}
