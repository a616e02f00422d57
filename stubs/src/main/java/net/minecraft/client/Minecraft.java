// Stand-in for Minecraft 1.20.1's Minecraft client: its world, sounds, particles and renderers, and the client tick.
package net.minecraft.client;

import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private final SoundManager soundManager = new SoundManager();
    public final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
    public final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context());

    public Minecraft() { instance = this; }

    public static Minecraft m_91087_() { return instance; }

    public SoundManager m_91106_() { return soundManager; }

    /** One client tick: the client world's block entities, particles, tick listeners, then a frame of every renderer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        f_91073_.tick();
        f_91061_.m_107388_();
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(this));
        for (Entity entity : f_91073_.m_104735_()) {
            EntityRenderer renderer = entityRenderers.get(entity.m_6095_());
            if (renderer != null) renderer.m_7392_(entity, entity.m_146908_(), 1.0F, new PoseStack(), null, 0);
        }
        for (BlockEntity entity : f_91073_.blockEntities()) {
            BlockEntityRenderer renderer = blockEntityRenderers.get(entity.m_58903_());
            if (renderer != null) renderer.m_6922_(entity, 1.0F, new PoseStack(), null, 0, 0);
        }
    }
}
