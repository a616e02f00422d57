// Stand-in for GeckoLib 4's GeoBlockRenderer.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.core.animation.*;
import software.bernie.geckolib.model.*;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T> {
    protected final GeoModel<T> model;

    public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }

    @Override
    public void m_6922_(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        // Only runs animation logic and draws nothing, unlike GeckoLib, which renders the model
        // here.
        model.handleAnimations(entity, entity.m_58899_().hashCode(), new AnimationState<>(false));
    }
}
