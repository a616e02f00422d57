// Stand-in for Minecraft 1.20.1's Style.
package net.minecraft.network.chat;

public record Style(boolean italic) {
    public boolean m_131161_() { return italic; }
}
