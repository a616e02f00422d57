package pelnemex.mixin.accessor;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Field views shared by both mixins. The field names must match the runtime names, or the
 * accessors fail to apply.
 */
@Mixin(JigsawStructure.class)
public interface DwarvenJigsawStructureAccessor {
    /**
     * Compared by the validation mixin against its 128 and 180 bounds.
     */
    @Accessor("f_227611_")
    int dwarvenMebahel$getMaxDistanceFromCenter();

    /** Access the actual start pool holder so we can require a specific pool. */
    @Accessor("f_227605_")
    Holder<StructureTemplatePool> dwarvenMebahel$getStartPool();
}
