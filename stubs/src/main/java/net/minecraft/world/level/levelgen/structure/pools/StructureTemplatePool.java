// Stand-in for Minecraft 1.20.1's StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructureTemplatePool {
}
