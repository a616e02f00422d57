// Stand-in for Minecraft 1.20.1's NodeEvaluator.
package net.minecraft.world.level.pathfinder;

public abstract class NodeEvaluator {
    public void m_77351_(boolean canPassDoors) { }
}
