// Stand-in for Minecraft 1.20.1's RandomSource, on java.util.Random.
package net.minecraft.util;

import java.util.*;

public class RandomSource {
    private final Random random = new Random();

    public static RandomSource m_216327_() { return new RandomSource(); }

    public boolean m_188499_() { return random.nextBoolean(); }

    public float m_188501_() { return random.nextFloat(); }

    public int m_188503_(int bound) { return random.nextInt(bound); }

    public double m_188500_() { return random.nextDouble(); }
}
