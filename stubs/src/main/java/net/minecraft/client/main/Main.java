// Stand-in for Minecraft 1.20.1's client main: the launcher.
package net.minecraft.client.main;

import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Main {
    /** Usage: [entity id ...] [ticks], e.g. pelnemex:dwarven_sphere 200. */
    public static void main(String[] args) {
        boot();
        Level.trace = System.out::println;
        ServerLevel level = newWorld();
        summon(level, EntityType.f_20532_, 0, 0);
        int ticks = 200;
        int n = 0;
        for (String arg : args) {
            if (arg.matches("\\d+")) {
                ticks = Integer.parseInt(arg);
                continue;
            }
            summon(level, BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation(arg)), 4 + 2 * n++, 4);
        }
        for (int i = 0; i < ticks; i++) tick(level);
    }

    /** As the game starts: the entrypoints (main, then client), then the client, which builds every renderer. */
    public static synchronized Minecraft boot() {
        if (Minecraft.m_91087_() == null) {
            FabricLoader.getInstance().invokeEntrypoints();
            new Minecraft();
        }
        return Minecraft.m_91087_();
    }

    /** A fresh integrated-server world, shown by the client. */
    public static ServerLevel newWorld() {
        ServerLevel level = new ServerLevel();
        boot().f_91073_ = new ClientLevel(level);
        return level;
    }

    /** As the summon command: the entity on the floor at x, z, a mob's spawn finalized. */
    public static <T extends Entity> T summon(ServerLevel level, EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level);
        entity.m_6034_(x, 0, z);
        if (entity instanceof Mob mob) mob.m_6518_(level, new DifficultyInstance(level.difficulty), MobSpawnType.COMMAND, null, null);
        level.m_7967_(entity);
        return entity;
    }

    /** One game tick: the server world, then the client. */
    public static void tick(ServerLevel level) {
        level.tick();
        Minecraft.m_91087_().tick();
    }
}
