/*
 * Exercises two blocks in a world from Main.newWorld: the Dwemer chest, whose per-player or shared
 * inventory is reached through open(), and the pipe gear, whose looping sound is read from the
 * lists behind mc.m_91106_(). The chest test edits the multiplayer config file and restores it in
 * a finally block, so its setting does not leak into later tests.
 */
package pelnemex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import org.junit.jupiter.api.*;
import pelnemex.block.block.*;
import pelnemex.block.dwemer_chest.*;
import pelnemex.block.dwemer_metal_pipe_gear.*;
import pelnemex.config.*;
import pelnemex.item.*;
import pelnemex.sound.*;

class BlocksTest {
    /**
     * Also fixes the expected sound centre in the gear test: 10.5, 64.5 and -2.5 are POS plus 0.5
     * on each axis.
     */
    private static final BlockPos POS = new BlockPos(10, 64, -3);

    private static Container open(Level level, Player player) {
        Block chest = ModBlocks.DWEMER_CHEST;
        chest.m_6227_(chest.m_49966_(), level, POS, player, InteractionHand.MAIN_HAND, null);
        // Works only if m_6227_ left a ChestMenu open on the player; otherwise the cast throws.
        return ((ChestMenu) player.f_36096_).m_39261_();
    }

    @Test
    void chestKeepsOneInventoryPerPlayerOrOneSharedAndSavesThem() throws Exception {
        ServerLevel level = Main.newWorld();
        level.m_46597_(POS, ModBlocks.DWEMER_CHEST.m_49966_());
        Player alice = Main.summon(level, EntityType.f_20532_, 0, 0);
        Player bob = Main.summon(level, EntityType.f_20532_, 1, 0);
        open(level, alice).m_6836_(0, new ItemStack(ModItems.DWEMER_METAL_INGOT, 3));
        // bob sees slot 0 empty after alice stored 3 ingots, which holds only while each player
        // has a separate inventory.
        assertTrue(open(level, bob).m_8020_(0).m_41619_());
        assertEquals(27, open(level, bob).m_6643_());

        DwemerChestBlockEntity loaded = new DwemerChestBlockEntity(POS, ModBlocks.DWEMER_CHEST.m_49966_());
        // Rebuilds a fresh block entity from the live one's m_187482_ tag, so the check covers
        // saving and loading per-player contents.
        loaded.m_142466_(((DwemerChestBlockEntity) level.m_7702_(POS)).m_187482_());
        assertEquals(3, loaded.getInventory(alice).m_8020_(0).m_41613_());

        // With the setting off at the next start, everyone shares one inventory.
        Path dir = FabricLoader.getInstance().getConfigDir().resolve("pelnemex");
        Path file = dir.resolve("multiplayer_chest.properties");
        // Kept before writing, so the finally block can put the file back even if an assertion
        // fails.
        String defaults = Files.readString(file);
        try {
            Files.writeString(file, "perPlayerInventory=false\n");
            ModMultiplayerChest.loadConfig(dir.toFile());
            open(level, alice).m_6836_(1, new ItemStack(ModItems.DWEMER_METAL_GEAR));
            assertSame(ModItems.DWEMER_METAL_GEAR, open(level, bob).m_8020_(1).m_41720_());
        } finally {
            Files.writeString(file, defaults);
            // Reloading after the restore keeps the shared setting from affecting tests that run
            // later.
            ModMultiplayerChest.loadConfig(dir.toFile());
        }
    }

    @Test
    void gearLoopsItsSoundOnceAtItsCentreUntilRemoved() {
        ServerLevel server = Main.newWorld();
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_.m_46597_(POS, ModBlocks.DWEMER_METAL_PIPE_GEAR.m_49966_());
        for (Block block : new Block[] {ModBlocks.DWEMER_METAL_BLOCK, ModBlocks.DWEMER_METAL_PIPE, ModBlocks.DWARVEN_SPIDER_BLOCK}) {
            mc.f_91073_.m_46597_(POS.m_7494_(), block.m_49966_());
            assertSame(block, mc.f_91073_.m_8055_(POS.m_7494_()).m_60734_());
        }
        // Counts sounds already played, so only sounds started during the five ticks are compared.
        int played = mc.m_91106_().played.size();
        for (int i = 0; i < 5; i++) Main.tick(server);
        assertInstanceOf(DwarvenMetalPipeGearBlockEntity.class, mc.f_91073_.m_7702_(POS));
        // Exactly one new sound after five ticks: the loop starts once rather than on every tick.
        assertEquals(played + 1, mc.m_91106_().played.size());
        SoundInstance loop = mc.m_91106_().played.get(played);
        assertEquals(ModSounds.DWEMER_METAL_PIPE_GEAR_LOOP.m_11660_(), loop.m_7904_());
        assertTrue(loop.m_7775_() && mc.m_91106_().playing.contains(loop));
        assertEquals(10.5, loop.m_7772_());
        assertEquals(64.5, loop.m_7780_());
        assertEquals(-2.5, loop.m_7778_());

        mc.f_91073_.m_7471_(POS, false);
        assertTrue(!mc.m_91106_().playing.contains(loop));
    }
}
