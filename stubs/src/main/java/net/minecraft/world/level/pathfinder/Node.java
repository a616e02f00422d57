// Stand-in for Minecraft 1.20.1's Node.
package net.minecraft.world.level.pathfinder;

public record Node(int x, int y, int z) {
    public float m_77293_(Node o) { return (float) Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z)); }

    public float m_230613_(Node o) { return (float) Math.sqrt((x - o.x) * (x - o.x) + (z - o.z) * (z - o.z)); }
}
