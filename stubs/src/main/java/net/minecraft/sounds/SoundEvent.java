// Stand-in for Minecraft 1.20.1's SoundEvent.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(ResourceLocation location) {
    /**
     * Keeps no range, unlike Minecraft's variable-range event.
     */
    public static SoundEvent m_262824_(ResourceLocation id) { return new SoundEvent(id); }

    public ResourceLocation m_11660_() { return location; }
}
