// Stand-in for Minecraft 1.20.1's StructureTemplatePool: a pool of jigsaw pieces, here only named through its Holder.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructureTemplatePool {
}
