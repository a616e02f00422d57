// Stand-in for Minecraft 1.20.1's Registry: id -> value, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        return value;
    }

    public T m_7745_(ResourceLocation id) { return entries.get(id); }

    public ResourceLocation m_7981_(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }
}
