// Stand-in for Minecraft 1.20.1's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        return value;
    }

    /**
     * Gives null for an unknown id, while the game's defaulted registries, such as items, return
     * their default entry.
     */
    public T m_7745_(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation m_7981_(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
