// Stand-in for Minecraft 1.20.1's client main: the launcher. Boots the mod as the game does, then runs one world.
package net.minecraft.client.main;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Main {
    /** Usage: [entity id ...] [ticks], e.g. pelnemex:dwarven_sphere 200. */
    public static void main(String[] args) {
        boot();
        Level.trace = System.out::println;
        ServerLevel level = newWorld();
        Player player = new Player(level);
        level.m_7967_(player);
        int ticks = 200;
        int n = 0;
        for (String arg : args) {
            if (arg.matches("\\d+")) {
                ticks = Integer.parseInt(arg);
                continue;
            }
            Entity entity = BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation(arg)).m_20615_(level);
            entity.m_6034_(4 + 2 * n++, 0, 4);
            if (entity instanceof Mob mob) mob.m_6518_(level, new DifficultyInstance(level.difficulty), MobSpawnType.COMMAND, null, null);
            level.m_7967_(entity);
        }
        for (int i = 0; i < ticks; i++) tick(level);
        System.out.println("after " + ticks + " ticks: player health " + player.m_21223_());
    }

    /** What the game does at start: the loader's entrypoints (main, then client), then the client, which builds every renderer. */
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

    /** One game tick: the server world, then the client. */
    public static void tick(ServerLevel level) {
        level.tick();
        Minecraft.m_91087_().tick();
    }
}
