// Stand-in for Minecraft 1.20.1's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> left = new HashMap<>();

    public void m_41524_(Item item, int ticks) { left.put(item, ticks); }

    public boolean m_41519_(Item item) { return left.getOrDefault(item, 0) > 0; }

    /**
     * Expired entries stay and keep counting below zero, while the game drops them.
     */
    public void tick() { left.replaceAll((item, ticks) -> ticks - 1); }
}
