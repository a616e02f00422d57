// Stand-in for Minecraft 1.20.1's MutableComponent.
package net.minecraft.network.chat;

import net.minecraft.*;

public record MutableComponent(String key, Style m_7383_) implements Component {
    /**
     * Returns a copy, while the game's version restyles this component and returns it.
     */
    public MutableComponent m_130940_(ChatFormatting format) {
        return new MutableComponent(key, new Style(m_7383_.italic() || format == ChatFormatting.ITALIC));
    }
}
