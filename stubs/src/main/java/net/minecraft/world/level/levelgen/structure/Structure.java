// Stand-in for Minecraft 1.20.1's Structure.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public abstract class Structure {
    /**
     * Holds only the chunk, while the game's context carries much more.
     */
    public record GenerationContext(ChunkPos f_226628_) {
    }

    public record GenerationStub(BlockPos f_226669_) {
    }

    public abstract Optional<GenerationStub> m_214086_(GenerationContext context);
}
