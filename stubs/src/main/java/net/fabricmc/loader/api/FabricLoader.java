// Stand-in for Fabric Loader's FabricLoader: config dir, side, and running the entrypoints of fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private boolean entrypointsInvoked;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "run/config"));
    }

    // The launcher is a client with its integrated server.
    public EnvType getEnvironmentType() {
        return EnvType.CLIENT;
    }

    // Runs every "main" entrypoint, then every "client" one; later calls do nothing.
    public synchronized void invokeEntrypoints() {
        if (entrypointsInvoked) return;
        entrypointsInvoked = true;
        ClassLoader loader = FabricLoader.class.getClassLoader();
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("entrypoints");
        } catch (IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(loader, name.getAsString())).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(loader, name.getAsString())).onInitializeClient();
        }
    }

    private static Object create(ClassLoader loader, String className) {
        try {
            return Class.forName(className, true, loader).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + className, e);
        }
    }
}
