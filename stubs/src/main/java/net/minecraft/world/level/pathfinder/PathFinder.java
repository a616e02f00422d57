// Stand-in for Minecraft 1.20.1's PathFinder.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
    public PathFinder(NodeEvaluator nodeEvaluator, int maxVisitedNodes) { }

    /**
     * Does no search and ignores the evaluator and node limit.
     */
    public Path findPath(Node from, Node to) { return new Path(to, m_214208_(from, to)); }

    protected float m_214208_(Node a, Node b) { return a.m_77293_(b); }
}
