// Stand-in for Minecraft 1.20.1's ResourceKey.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) {
        return new ResourceKey<>(registry.location, location);
    }

    /**
     * A helper Minecraft's class lacks.
     */
    public static <T> ResourceKey<T> of(String registry, String id) {
        return new ResourceKey<>(new ResourceLocation(registry), new ResourceLocation(id));
    }

    public ResourceLocation m_135782_() { return location; }
}
