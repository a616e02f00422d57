// Stand-in for Minecraft 1.20.1's BlockHitResult: where a block was clicked.
package net.minecraft.world.phys;

public class BlockHitResult {
}
