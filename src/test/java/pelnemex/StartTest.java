package pelnemex;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;
import pelnemex.block.block.*;
import pelnemex.block.dwemer_chest.*;
import pelnemex.block.dwemer_metal_pipe_gear.*;
import pelnemex.block.dwemer_spider_block.*;
import pelnemex.block.entity.*;
import pelnemex.entity.*;
import pelnemex.entity.custom.*;
import pelnemex.entity.dwarven_centurion.*;
import pelnemex.entity.dwarven_sphere.*;
import pelnemex.entity.dwarven_spider.*;
import pelnemex.entity.dwarven_spider_guardian.*;
import pelnemex.item.*;
import pelnemex.particle.*;
import pelnemex.projectiles.dwemer_centurion.*;
import pelnemex.projectiles.ebony_arrow.*;
import pelnemex.sound.*;

class StartTest {
    @Test
    @SuppressWarnings("unchecked")
    void bootRegistersEveryFieldAndWritesTheChestConfig() throws Exception {
        Main.boot();
        // ModItems and ModSpawnEggs are checked against the same registry.
        Map<Class<?>, Registry<?>> holders = Map.of(ModSounds.class, BuiltInRegistries.f_256894_, ModBlocks.class, BuiltInRegistries.f_256975_,
                ModBlockEntities.class, BuiltInRegistries.f_257049_, ModItems.class, BuiltInRegistries.f_257033_,
                ModSpawnEggs.class, BuiltInRegistries.f_257033_, ModEntities.class, BuiltInRegistries.f_256780_,
                ModParticles.class, BuiltInRegistries.f_257034_, ModItemGroups.class, BuiltInRegistries.f_279662_);
        for (var holder : holders.entrySet()) {
            // getFields sees only public fields, inherited ones too, and get(null) needs each of
            // them to be static.
            for (Field field : holder.getKey().getFields()) {
                Object value = field.get(null);
                // The field name is the failure message, naming the field that fails.
                assertEquals("pelnemex", ((Registry<Object>) holder.getValue()).m_7981_(value).m_135827_(), field.getName());
                // Example: a block field named STONE_GEAR passes only if the m_135815_ of its
                // m_5456_ item is stone_gear.
                if (value instanceof Block block) assertEquals(field.getName().toLowerCase(), BuiltInRegistries.f_257033_.m_7981_(block.m_5456_()).m_135815_());
            }
        }
        for (var type : List.of(ModEntities.DWARVEN_SPHERE, ModEntities.DWARVEN_CENTURION, ModEntities.DWARVEN_SPIDER, ModEntities.DWARVEN_SPIDER_GUARDIAN)) {
            // Passes as long as each call returns without throwing; the result is not inspected.
            assertDoesNotThrow(() -> DefaultAttributes.m_22297_(type));
        }
        Path config = FabricLoader.getInstance().getConfigDir().resolve("pelnemex/multiplayer_chest.properties");
        // A substring check; a missing file makes readString throw and fails the test.
        assertTrue(Files.readString(config).contains("perPlayerInventory=true"));
    }

    private static long walkSounds(Minecraft mc) {
        // Counts the whole played list, so callers compare before and after rather than absolute
        // totals.
        return mc.m_91106_().played.stream().filter(s -> s.m_7904_().equals(ModSounds.DWARVEN_SPHERE_WALK.m_11660_())).count();
    }

    @Test
    void clientBuildsRenderersMakesSteamAndPlaysRollingSpheres() {
        // Also points the client's f_91073_ at a ClientLevel over this world, so the client sees
        // its entities.
        ServerLevel level = Main.newWorld();
        Minecraft mc = Minecraft.m_91087_();
        // Set equality: each of the nine classes must appear, and no renderer of another class may
        // sit in either map.
        assertEquals(Set.of(DwarvenSphereRenderer.class, DwarvenCenturionRenderer.class, DwarvenSpiderRenderer.class,
                DwarvenSpiderGuardianRenderer.class, DwarvenArrowRenderer.class, SteamProjectileRenderer.class, DwemerChestRenderer.class,
                DwemerSpiderBlockRenderer.class, DwarvenMetalPipeGearRenderer.class), Stream.concat(mc.entityRenderers.values().stream(),
                mc.blockEntityRenderers.values().stream()).map(Object::getClass).collect(Collectors.toSet()));

        // A puff made in the client world comes from the factory, ticks and is gone after its lifetime.
        mc.f_91073_.m_7106_(ModParticles.STEAM_PARTICLE, 0, 1, 0, 0, 0, 0);
        Particle steam = mc.f_91061_.particles.get(mc.f_91061_.particles.size() - 1);
        assertInstanceOf(SteamParticle.class, steam);
        // The base Particle removes itself on its 21st tick, when age 20 meets lifetime 20, well
        // inside 40.
        for (int i = 0; i < 40; i++) mc.f_91061_.m_107388_();
        assertTrue(!steam.m_107276_() && !mc.f_91061_.particles.contains(steam));

        // The client only draws: a still sphere stays still, and makes no sound.
        DwemerSphereEntity sphere = Main.summon(level, ModEntities.DWARVEN_SPHERE, 5, 5);
        long before = walkSounds(mc);
        // mc.tick runs only the client, so no server-side logic moves or sounds the sphere here.
        for (int i = 0; i < 20; i++) mc.tick();
        assertEquals(before, walkSounds(mc));
        assertEquals("sphere_mode_idle", sphere.getCurrentAnimation());

        // Rolling, it sounds every 10 ticks, and its renderer shows it moving.
        for (int i = 0; i < 40; i++) {
            // Set before every tick so it rolls at 0.2 along x whatever the last tick left.
            sphere.m_20334_(0.2, 0, 0);
            Main.tick(level);
        }
        // 40 ticks at one sound per 10 gives 40 / 10 = 4 more.
        assertEquals(before + 4, walkSounds(mc));
        assertEquals("sm_move_forward", sphere.getCurrentAnimation());
    }
}
