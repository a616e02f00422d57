// Stand-in for Minecraft 1.20.1's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int v) { values.put(key, v); }

    /**
     * A key holding another type throws a ClassCastException here, where the game returns 0.
     */
    public int m_128451_(String key) { return (Integer) values.getOrDefault(key, 0); }

    public void m_128359_(String key, String v) { values.put(key, v); }

    public String m_128461_(String key) { return (String) values.getOrDefault(key, ""); }

    public void m_128365_(String key, CompoundTag v) { values.put(key, v); }

    public CompoundTag m_128469_(String key) { return (CompoundTag) values.getOrDefault(key, new CompoundTag()); }

    public Set<String> m_128431_() { return values.keySet(); }
}
