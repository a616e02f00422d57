package pelnemex.entity.dwarven_spider_guardian;

import static pelnemex.PelneMex.MOD_ID;

import pelnemex.entity.custom.DwemerSpiderGuardianEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@Environment(EnvType.CLIENT)
public class DwarvenSpiderGuardianRenderer extends GeoEntityRenderer<DwemerSpiderGuardianEntity> {
    public DwarvenSpiderGuardianRenderer(EntityRendererProvider.Context context) {
        super(context, new DefaultedEntityGeoModel<>(new ResourceLocation(MOD_ID, "dwarven_spider_guardian")));
    }
}
