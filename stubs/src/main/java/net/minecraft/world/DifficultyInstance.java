// Stand-in for Minecraft 1.20.1's DifficultyInstance: the local difficulty handed to finalize-spawn.
package net.minecraft.world;

public record DifficultyInstance(Difficulty difficulty) {
}
