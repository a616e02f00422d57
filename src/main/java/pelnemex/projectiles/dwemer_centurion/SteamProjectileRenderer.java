package pelnemex.projectiles.dwemer_centurion;

import pelnemex.entity.projectile.SteamProjectileEntity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws no model: what is seen of the steam is the particles the projectile leaves.
 */
public class SteamProjectileRenderer extends EntityRenderer<SteamProjectileEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("pelnemex", "textures/entity/steam_projectile.png");

    public SteamProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(SteamProjectileEntity entity) {
        return TEXTURE;
    }
}
