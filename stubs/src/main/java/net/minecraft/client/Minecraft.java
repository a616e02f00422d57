// Stand-in for Minecraft 1.20.1's Minecraft client.
package net.minecraft.client;

import java.util.*;

import com.mojang.blaze3d.vertex.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.entity.*;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private final SoundManager soundManager = new SoundManager();
    /**
     * Built once here; the game rebuilds them on every resource reload.
     */
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context());

    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }

    public SoundManager m_91106_() { return soundManager; }

    /** One client tick, then a frame of every renderer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        f_91073_.tick();
        f_91061_.m_107388_();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(this));
        for (Entity entity : f_91073_.m_104735_()) {
            EntityRenderer renderer = entityRenderers.get(entity.m_6095_());
            // Partial tick 1.0, null buffers and light 0, unlike a real frame.
            if (renderer != null) renderer.m_7392_(entity, entity.m_146908_(), 1.0F, new PoseStack(), null, 0);
        }
        for (BlockEntity entity : f_91073_.blockEntities()) {
            BlockEntityRenderer renderer = blockEntityRenderers.get(entity.m_58903_());
            if (renderer != null) renderer.m_6922_(entity, 1.0F, new PoseStack(), null, 0, 0);
        }
    }
}
