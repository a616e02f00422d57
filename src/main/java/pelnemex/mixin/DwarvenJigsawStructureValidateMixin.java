/*
 * Lets jigsaw structures whose start pool is one of two pelnemex ids pass JigsawStructure's static
 * validation with a maxDistanceFromCenter above 128, up to NEW_MAX_DISTANCE. The callback runs at
 * the head of that validation method. Only when the value is between 129 and 180 and the pool
 * matches does it return success early, skipping the original checks. In every other case it
 * returns without acting and the original method decides.
 */
package pelnemex.mixin;

import com.mojang.serialization.DataResult;

import java.util.Objects;
import java.util.Set;

import pelnemex.mixin.accessor.DwarvenJigsawStructureAccessor;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Because the injection declares require = 0, a missing target method leaves this mixin without
 * effect instead of failing to apply.
 */
@Mixin(JigsawStructure.class)
public abstract class DwarvenJigsawStructureValidateMixin {

    /** Maximum allowed maxDistanceFromCenter for Mebahel structures */
    @Unique
    private static final int NEW_MAX_DISTANCE = 180;

    @Unique
    private static final Set<ResourceLocation> MEBAHEL_START_POOLS = Set.of(
            Objects.requireNonNull(ResourceLocation.m_214293_("pelnemex", "dwemer_ruin/blackreach_start_pool")),
            Objects.requireNonNull(ResourceLocation.m_214293_("pelnemex", "dwemer_ruin/raldbthar_start_pool"))
    );

    /**
     * Intercepts validation and only allows high maxDistanceFromCenter
     * for Mebahel structures. Everything else behaves normally.
     */
    @Inject(
            method = "m_286028_(Lnet/minecraft/world/level/levelgen/structure/structures/JigsawStructure;)Lcom/mojang/serialization/DataResult;",
            at = @At("HEAD"),
            cancellable = true,
            require = 0
    )
    private static void dwarvenMebahel$allowBiggerOnlyForMine(
            JigsawStructure structure,
            CallbackInfoReturnable<DataResult<JigsawStructure>> cir
    ) {
        // The accessor interface is mixed into the same class, so this cast succeeds at runtime.
        int max = ((DwarvenJigsawStructureAccessor) (Object) structure)
                .dwarvenMebahel$getMaxDistanceFromCenter();

        // 1) Vanilla behavior for normal structures
        if (max <= 128) return;

        // 2) Hard safety cap
        if (max > NEW_MAX_DISTANCE) return;

        // 3) Allow only Mebahel structures
        if (dwarvenMebahel$isMebahelStructure(structure)) {
            // A value of 150 with the blackreach start pool returns success here; 150 with another
            // pool, or 200 with either pool, falls through to the original check.
            cir.setReturnValue(DataResult.success(structure));
        }
    }

    @Unique
    private static boolean dwarvenMebahel$isMebahelStructure(JigsawStructure structure) {
        Holder<StructureTemplatePool> startPool =
                ((DwarvenJigsawStructureAccessor) (Object) structure)
                        .dwarvenMebahel$getStartPool();

        // Only keyed holders can match, by comparing the key's location against
        // MEBAHEL_START_POOLS.
        return startPool.m_203543_()
                .map(key -> MEBAHEL_START_POOLS.contains(key.m_135782_()))
                .orElse(false);
    }
}
