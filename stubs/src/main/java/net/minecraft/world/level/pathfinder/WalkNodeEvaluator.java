// Stand-in for Minecraft 1.20.1's WalkNodeEvaluator.
package net.minecraft.world.level.pathfinder;

public class WalkNodeEvaluator extends NodeEvaluator {
}
