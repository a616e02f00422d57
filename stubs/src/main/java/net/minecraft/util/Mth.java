// Stand-in for Minecraft 1.20.1's Mth.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }

    public static int m_14107_(double v) { return (int) Math.floor(v); }

    /**
     * Uses exact Math.sin and Math.cos, while the game reads a 65536-entry table, so results
     * differ slightly.
     */
    public static float m_14031_(float rad) { return (float) Math.sin(rad); }

    public static float m_14089_(float rad) { return (float) Math.cos(rad); }

    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }

    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }

    public static float m_14177_(float deg) {
        float d = deg % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    public static float m_14148_(float current, float target, float maxStep) {
        float diff = m_14177_(target - current);
        return current + Math.max(-maxStep, Math.min(maxStep, diff));
    }
}
