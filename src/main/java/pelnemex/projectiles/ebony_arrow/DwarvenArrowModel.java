/*
 * Tells GeckoLib which geometry, texture and animation files to use when rendering
 * DwarvenArrowEntity on the client.
 */
package pelnemex.projectiles.ebony_arrow;

import pelnemex.entity.projectile.DwarvenArrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

@Environment(EnvType.CLIENT)
public class DwarvenArrowModel extends GeoModel<DwarvenArrowEntity> {

    /**
     * Every method here ignores its entity argument, so all arrows share the same three files.
     */
    @Override
    public ResourceLocation getModelResource(DwarvenArrowEntity object) {
        // These resolve inside the pelnemex namespace, so the files must sit under
        // that namespace's assets.
        return new ResourceLocation("pelnemex", "geo/dwarven_arrow.geo.json");

    }

    @Override
    public ResourceLocation getTextureResource(DwarvenArrowEntity object) {
        return new ResourceLocation("pelnemex", "textures/entity/dwarven_arrow.png");
    }

    @Override
    public ResourceLocation getAnimationResource(DwarvenArrowEntity animatable) {
        // The animation file sits in the same namespace as the model and texture.
        return new ResourceLocation("pelnemex", "animations/venom_entity.animation.json");

    }
}
