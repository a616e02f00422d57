/*
 * Vetoes placements of two specific jigsaw structures that would start too high. After
 * JigsawStructure's stub-finding method returns, the callback checks whether the structure's start
 * pool is one of two pelnemex pool ids. If it is, any stub whose position lies above
 * NEW_MAX_HEIGHT is replaced with an empty result, so nothing is generated there. All other
 * structures keep their stub unchanged.
 */
package pelnemex.mixin;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import pelnemex.mixin.accessor.DwarvenJigsawStructureAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(JigsawStructure.class)
public abstract class DwarvenJigsawStructureHeightLimitMixin {

    /**
     * Max allowed start Y (block position) for Mebahel structures.
     * 0 means: must start at or below Y=0.
     */
    @Unique
    private static final int NEW_MAX_HEIGHT = 0;

    /**
     * Cancels completed generation stubs whose *start* position is above NEW_MAX_HEIGHT.
     *
     * JigsawStructure.m_214086_(Structure.GenerationContext)Optional<Structure.GenerationStub>
     */
    @Inject(
            method = "m_214086_",
            at = @At("RETURN"),
            cancellable = true
    )
    private void dwarvenMebahel$cancelIfTooHigh(
            Structure.GenerationContext context,
            CallbackInfoReturnable<Optional<Structure.GenerationStub>> cir
    ) {
        // The double cast through Object compiles because the mixin class is merged into
        // JigsawStructure at runtime, so this is the structure itself.
        JigsawStructure self = (JigsawStructure) (Object) this;

        // Only affect Mebahel structures (based on start pool ids).
        if (!dwarvenMebahel$isMebahelStructure(self)) {
            return;
        }

        Optional<Structure.GenerationStub> result = cir.getReturnValue();
        // An empty Optional means no placement was found, so there is nothing to veto.
        if (result.isEmpty()) {
            return;
        }

        BlockPos pos = result.get().f_226669_();
        // With the cap at 0, a position value of 5 empties the result, while 0 or -40 keeps the
        // stub.
        if (pos.m_123342_() > NEW_MAX_HEIGHT) {
            cir.setReturnValue(Optional.empty());
        }
    }

    /**
     * Set.of rejects nulls as well, so a null from the factory would fail class initialisation
     * rather than leave a null entry.
     */
    @Unique
    private static final Set<ResourceLocation> MEBAHEL_START_POOLS = Set.of(
            Objects.requireNonNull(ResourceLocation.m_214293_("pelnemex", "dwemer_ruin/blackreach_start_pool")),
            Objects.requireNonNull(ResourceLocation.m_214293_("pelnemex", "dwemer_ruin/raldbthar_start_pool"))
    );

    @Unique
    private static boolean dwarvenMebahel$isMebahelStructure(JigsawStructure structure) {
        Holder<StructureTemplatePool> startPool = ((DwarvenJigsawStructureAccessor) (Object) structure).dwarvenMebahel$getStartPool();
        // A holder without a registry key gives an empty Optional and counts as not Mebahel.
        return startPool.m_203543_()
                .map(key -> MEBAHEL_START_POOLS.contains(key.m_135782_()))
                .orElse(false);
    }
}
