/*
 * Gives code that may run outside the client a way to start and stop the client's looping block
 * sounds without linking the client-only sound class. Each call returns early outside a client
 * environment; otherwise it looks up DwemerBlockSoundClient by name and invokes its matching
 * static method reflectively.
 */
package pelnemex.util;

import java.lang.reflect.Method;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class ClientSoundBridge {
    /**
     * Must match the client class's full name; the method names and parameter types below must
     * match its signatures exactly, or getMethod throws and the call silently does nothing.
     */
    private static final String IMPL = "pelnemex.sound.DwemerBlockSoundClient";

    private ClientSoundBridge() {}

    public static void startLoopingBlockSound(
            ResourceKey<Level> worldKey,
            BlockPos pos,
            ResourceLocation soundId,
            float volume,
            float pitch
    ) {
        // Returning here keeps Class.forName from loading the client class in a server
        // environment.
        if (!FabricLoader.getInstance().getEnvironmentType().name().equals("CLIENT")) return;

        try {
            Class<?> clazz = Class.forName(IMPL);
            Method m = clazz.getMethod(
                    "startLoopingBlockSound",
                    ResourceKey.class,
                    BlockPos.class,
                    ResourceLocation.class,
                    float.class,
                    float.class
            );
            // The receiver is null because the target is static. Exceptions thrown inside it
            // arrive wrapped and are swallowed below like any other failure.
            m.invoke(null, worldKey, pos, soundId, volume, pitch);
        } catch (Throwable ignored) {
            // swallow - sound failures must not crash the game
        }
    }

    public static void stopLoopingBlockSound(ResourceKey<Level> worldKey, BlockPos pos) {
        if (!FabricLoader.getInstance().getEnvironmentType().name().equals("CLIENT")) return;

        try {
            Class<?> clazz = Class.forName(IMPL);
            Method m = clazz.getMethod(
                    "stopLoopingBlockSound",
                    ResourceKey.class,
                    BlockPos.class
            );
            m.invoke(null, worldKey, pos);
        } catch (Throwable ignored) {
        }
    }
}
