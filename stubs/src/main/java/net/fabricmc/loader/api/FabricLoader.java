// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;

import net.fabricmc.api.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /**
     * Reads fabric.configDir, default run/config; Fabric uses the game directory's config folder.
     */
    public Path getConfigDir() { return Path.of(System.getProperty("fabric.configDir", "run/config")); }

    // The launcher is a client with its integrated server.
    public EnvType getEnvironmentType() { return EnvType.CLIENT; }

    public static JsonObject metadata() {
        try (Reader in = new InputStreamReader(FabricLoader.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every "main" entrypoint, then every "client" one. */
    public void invokeEntrypoints() {
        JsonObject entrypoints = metadata().getAsJsonObject("entrypoints");
        // Only class-name strings work; Fabric also accepts entrypoint objects naming an adapter.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name.getAsString())).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
    }

    private static Object create(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + className, e);
        }
    }
}
