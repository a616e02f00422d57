// Stand-in for Minecraft 1.20.1's Path: a straight path to its target, with the distance left.
package net.minecraft.world.level.pathfinder;

public record Path(Node target, float distToTarget) {
}
