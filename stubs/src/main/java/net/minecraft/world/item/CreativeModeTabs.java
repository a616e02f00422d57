// Stand-in for Minecraft 1.20.1's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<Registry<CreativeModeTab>> REGISTRY = ResourceKey.of("minecraft:root", "minecraft:creative_mode_tab");
    public static final ResourceKey<CreativeModeTab> f_256731_ = register("spawn_eggs");
    public static final ResourceKey<CreativeModeTab> f_256797_ = register("combat");
    public static final ResourceKey<CreativeModeTab> f_256968_ = register("ingredients");
    public static final ResourceKey<CreativeModeTab> f_256839_ = register("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256791_ = register("functional_blocks");
    public static final ResourceKey<CreativeModeTab> f_256869_ = register("tools_and_utilities");

    private static ResourceKey<CreativeModeTab> register(String name) {
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(REGISTRY, new net.minecraft.resources.ResourceLocation("minecraft", name));
        // Each key gets an empty tab with no title or icon as this class loads, while the game
        // builds every vanilla tab with its own title, icon and items.
        Registry.m_122965_(BuiltInRegistries.f_279662_, key.m_135782_(), new CreativeModeTab.Builder().m_257652_());
        return key;
    }
}
