// Stand-in for Minecraft 1.20.1's JigsawStructure.
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.*;

import com.mojang.serialization.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pools.*;

public final class JigsawStructure extends Structure {
    private final Holder<StructureTemplatePool> f_227605_;
    private final int f_227611_;
    private final int startHeight;

    public JigsawStructure(Holder<StructureTemplatePool> startPool, int maxDistanceFromCenter, int startHeight) {
        this.f_227605_ = startPool;
        this.f_227611_ = maxDistanceFromCenter;
        this.startHeight = startHeight;
    }

    private static DataResult<JigsawStructure> m_286028_(JigsawStructure structure) {
        // The terrain adaptation margin that the game adds to the distance is left out.
        return structure.f_227611_ > 128
                ? DataResult.error(() -> "Structure size including terrain adaptation must not exceed 128")
                : DataResult.success(structure);
    }

    @Override
    public Optional<GenerationStub> m_214086_(GenerationContext context) {
        ChunkPos chunk = context.f_226628_();
        // Always gives a start at the chunk's centre, while the game builds pieces from the pool
        // and may find none.
        return Optional.of(new GenerationStub(new BlockPos(chunk.f_45578_() * 16 + 8, startHeight, chunk.f_45579_() * 16 + 8)));
    }
}
