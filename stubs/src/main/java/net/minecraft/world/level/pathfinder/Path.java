// Stand-in for Minecraft 1.20.1's Path.
package net.minecraft.world.level.pathfinder;

public record Path(Node target, float distToTarget) {
}
