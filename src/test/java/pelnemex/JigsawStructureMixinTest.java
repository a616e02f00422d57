/*
 * Checks two rules the mixins add to JigsawStructure: a structure on the ruin pool passes
 * validation with a max distance up to 180 while other pools keep the limit of 128, and it only
 * yields a start when startY is 0 or below. valid reaches m_286028_ through reflection, and starts
 * asks m_214086_ for a start in chunk (2, -3).
 */
package pelnemex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.*;
import java.util.*;

import com.mojang.serialization.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.structures.*;
import org.junit.jupiter.api.*;

// Lives outside pelnemex.mixin, which Mixin reserves for mixins.
// The agent applies the mixins when JigsawStructure loads; nothing here calls them.
class JigsawStructureMixinTest {
    private static final String RUIN = "pelnemex:dwemer_ruin/blackreach_start_pool";
    private static final String OTHER = "minecraft:village/plains/town_centers";

    private static JigsawStructure jigsaw(String pool, int maxDistance, int startY) {
        return new JigsawStructure(() -> Optional.of(ResourceKey.of("minecraft:worldgen/template_pool", pool)), maxDistance, startY);
    }

    private static boolean valid(String pool, int maxDistance) throws Exception {
        Method validate = JigsawStructure.class.getDeclaredMethod("m_286028_", JigsawStructure.class);
        validate.setAccessible(true);
        // invoke with a null receiver means m_286028_ is static; a present result counts as valid.
        return ((DataResult<?>) validate.invoke(null, jigsaw(pool, maxDistance, 0))).result().isPresent();
    }

    private static boolean starts(String pool, int startY) {
        return jigsaw(pool, 64, startY).m_214086_(new Structure.GenerationContext(new ChunkPos(2, -3))).isPresent();
    }

    @Test
    void ruinPoolsMayReach180AndMustStartAtOrBelowZero() throws Exception {
        assertTrue(valid(RUIN, 129));
        assertTrue(valid(RUIN, 180));
        // 181 fails for the ruin pool, just as 129 already fails for any other pool.
        assertFalse(valid(RUIN, 181));
        assertTrue(valid(OTHER, 128));
        assertFalse(valid(OTHER, 129));
        assertFalse(starts(RUIN, 1));
        assertTrue(starts(RUIN, 0));
        assertTrue(starts(RUIN, -40));
        assertTrue(starts(OTHER, 1));
    }
}
