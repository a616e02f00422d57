// Stand-in for Minecraft 1.20.1's Holder.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public interface Holder<T> {
    Optional<ResourceKey<T>> m_203543_();
}
