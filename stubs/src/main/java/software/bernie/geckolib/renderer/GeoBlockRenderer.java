// Stand-in for GeckoLib 4's GeoBlockRenderer: a frame runs the block entity's controllers and draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements BlockEntityRenderer<T> {
    protected final GeoModel<T> model;

    public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }

    @Override
    public void m_6922_(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay) {
        model.handleAnimations(entity, entity.m_58899_().hashCode(), new AnimationState<>(false));
    }
}
