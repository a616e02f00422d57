// Stand-in for Fabric Loader's mixin bootstrap.
package net.fabricmc.loader.impl;

import java.io.*;
import java.lang.instrument.*;
import java.security.*;

import com.google.gson.*;
import net.fabricmc.loader.api.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public final class MixinAgent {
    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "org/slf4j/", "org/junit/", "junit/", "org/opentest4j/",
            "org/apiguardian/", "org/apache/maven/", "net/fabricmc/loader/"};

    public static void premain(String args, Instrumentation inst) {
        try {
            MixinBootstrap.init();
            // Side is fixed to CLIENT; Fabric Loader sets it from the running environment.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            for (JsonElement config : FabricLoader.metadata().getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            MixinServiceStub service = (MixinServiceStub) MixinService.getService();
            service.enterDefaultPhase();
            IMixinTransformer transformer = service.createTransformer();
            inst.addTransformer(new ClassFileTransformer() {
                @Override
                public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined,
                        ProtectionDomain domain, byte[] bytes) {
                    if (classLoader == null || name == null || skipped(name)) return null;
                    try {
                        return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    } catch (Throwable t) {
                        fail(t);
                        return null;
                    }
                }
            });
        } catch (Throwable t) {
            fail(t);
        }
    }

    private static boolean skipped(String name) {
        for (String prefix : SKIPPED) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    // The JVM swallows a transformer's exceptions, so a mixin that fails ends the run here.
    private static void fail(Throwable t) {
        PrintStream err = new PrintStream(new FileOutputStream(FileDescriptor.err), true);
        err.println("Mixin failed, halting the JVM:");
        t.printStackTrace(err);
        Runtime.getRuntime().halt(1);
    }
}
