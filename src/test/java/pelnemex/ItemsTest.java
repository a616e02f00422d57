/*
 * Three checks on the mod's items, each in a world from Main.newWorld: the Dwarven arrow's damage,
 * hit, pickup and tooltip; the order of entries in the creative tabs and the damage each Dwemer
 * weapon deals; and spawn eggs placing their mob on a block. The helpers contents and items turn
 * tabs and ItemLike values into plain item lists, so expected and actual lists compare with
 * equals, order included.
 */
package pelnemex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;
import pelnemex.block.block.*;
import pelnemex.entity.*;
import pelnemex.item.*;
import pelnemex.item.weapon.*;

class ItemsTest {
    @Test
    void arrowFliesWithItsBonusHitsAndIsPickedUp() {
        ServerLevel level = Main.newWorld();
        Player player = Main.summon(level, EntityType.f_20532_, 0, 0);
        Zombie zombie = Main.summon(level, EntityType.f_20501_, 0, 5);
        // As a bow at full draw looses it.
        DwarvenArrowItem item = (DwarvenArrowItem) ModItems.DWARVEN_ARROW;
        AbstractArrow arrow = item.m_6394_(level, new ItemStack(item), player);
        arrow.m_37251_(player, 0.0F, 0.0F, 0.0F, 3.0F, 0.0F);
        level.m_7967_(arrow);
        assertSame(player, arrow.m_19749_());
        assertEquals(AbstractArrow.Pickup.ALLOWED, arrow.f_36705_);
        // The arrow starts 0.1 below the player's m_20188_ height.
        assertEquals(player.m_20188_() - 0.1, arrow.m_20186_(), 1e-9);
        Main.tick(level);
        // Reading 4.0 on two ticks in a row shows the value is set on creation and not changed in
        // flight.
        assertEquals(4.0, arrow.m_36789_());
        Main.tick(level);
        assertEquals(4.0, arrow.m_36789_());
        // Hit at a speed of about 2.97: ceil(2.97 x 4) = 12, where 2.0 without the bonus would give 6.
        assertEquals(8.0F, zombie.m_21223_());
        assertTrue(arrow.m_213877_());

        // Shot into the floor, it is picked up by the player standing on it.
        AbstractArrow dropped = item.m_6394_(level, new ItemStack(item), player);
        // Aimed straight down from near the player's eyes, so it lands on the block the player
        // stands on.
        dropped.m_20334_(0, -1, 0);
        level.m_7967_(dropped);
        // The condition never holds, so Host.until runs all three ticks and returns -1, which is
        // ignored.
        Host.until(level, 3, () -> false);
        assertTrue(dropped.m_213877_());
        assertSame(item, player.m_150109_().m_8020_(0).m_41720_());

        List<Component> tooltip = new ArrayList<>();
        ModItems.DWARVEN_ARROW.m_7373_(new ItemStack(ModItems.DWARVEN_ARROW), level, tooltip, () -> false);
        assertEquals("Forged of Dwemer metal; hits harder than a common arrow", tooltip.get(0).getString());
        assertTrue(tooltip.get(0).m_7383_().m_131161_());
    }

    private static List<Item> contents(String tab) {
        // Looks the tab up by id and builds its contents, keeping their order, so equals below
        // also checks ordering.
        return BuiltInRegistries.f_279662_.m_7745_(new ResourceLocation(tab)).buildContents().stream().map(ItemStack::m_41720_).toList();
    }

    private static List<Item> items(ItemLike... items) {
        // Turns blocks and items alike into Item values, so both can sit in one expected list.
        return java.util.Arrays.stream(items).map(ItemLike::m_5456_).toList();
    }

    @Test
    void tabsShowTheModsEntriesInOrderAndWeaponsHitByTheirTier() {
        ServerLevel level = Main.newWorld();
        CreativeModeTab tab = BuiltInRegistries.f_279662_.m_7745_(new ResourceLocation("pelnemex:pelnemex"));
        assertEquals("Pelnemex: Dwemer Machines", tab.m_40786_().getString());
        assertSame(ModItems.DWEMER_METAL_GEAR, tab.m_40787_().m_41720_());
        List<Item> weapons = items(ModItems.DWEMER_DAGGER, ModItems.DWEMER_SWORD, ModItems.DWEMER_MACE, ModItems.DWEMER_WARHAMMER,
                ModItems.DWEMER_AXE, ModItems.DWEMER_WAR_AXE, ModItems.DWARVEN_ARROW);
        List<Item> materials = items(ModItems.DWEMER_METAL_GEAR, ModItems.DWEMER_METAL_SCRAP, ModItems.DWEMER_METAL_INGOT);
        // Expected order in the mod's tab: five blocks, the three materials, the weapons with the
        // arrow, then the four spawn eggs.
        List<Item> expected = new java.util.ArrayList<>(items(ModBlocks.DWEMER_CHEST, ModBlocks.DWARVEN_SPIDER_BLOCK,
                ModBlocks.DWEMER_METAL_BLOCK, ModBlocks.DWEMER_METAL_PIPE, ModBlocks.DWEMER_METAL_PIPE_GEAR));
        expected.addAll(materials);
        expected.addAll(weapons);
        expected.addAll(items(ModSpawnEggs.DWARVEN_SPIDER_SPAWN_EGG, ModSpawnEggs.DWARVEN_SPIDER_GUARDIAN_SPAWN_EGG,
                ModSpawnEggs.DWARVEN_SPHERE_SPAWN_EGG, ModSpawnEggs.DWARVEN_CENTURION_SPAWN_EGG));
        assertEquals(expected, contents("pelnemex:pelnemex"));
        assertEquals(weapons, contents("combat"));
        assertEquals(materials, contents("ingredients"));
        for (String other : List.of("spawn_eggs", "food_and_drinks", "functional_blocks", "tools_and_utilities")) {
            // These tabs must build empty, so the mod adds nothing to them, its spawn eggs
            // included.
            assertEquals(List.of(), contents(other));
        }

        // The player's base 1, plus the weapon's own damage, plus its tier's bonus (2.5 or 3.5).
        Map<Item, Float> damage = Map.of(ModItems.DWEMER_DAGGER, 8.5F, ModItems.DWEMER_SWORD, 9.5F, ModItems.DWEMER_MACE, 10.5F,
                ModItems.DWEMER_WARHAMMER, 11.5F, ModItems.DWEMER_AXE, 9.5F, ModItems.DWEMER_WAR_AXE, 11.5F);
        Player player = Main.summon(level, EntityType.f_20532_, 0, 0);
        // Map.of has no fixed iteration order, so each weapon gets a fresh zombie at full health
        // and the cases stay independent.
        damage.forEach((weapon, hit) -> {
            Zombie zombie = Main.summon(level, EntityType.f_20501_, 1, 0);
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(weapon));
            player.m_5706_(zombie);
            // For the dagger, 20 - 8.5 leaves 11.5 health.
            assertEquals(20.0F - hit, zombie.m_21223_(), weapon.toString());
            assertTrue(((TieredItem) weapon).m_6832_(new ItemStack(weapon), new ItemStack(ModItems.DWEMER_METAL_INGOT)));
        });
    }

    @Test
    void spawnEggsSpawnTheirMobOnTheBlock() {
        Map<Item, EntityType<?>> eggs = Map.of(ModSpawnEggs.DWARVEN_SPIDER_SPAWN_EGG, ModEntities.DWARVEN_SPIDER,
                ModSpawnEggs.DWARVEN_SPIDER_GUARDIAN_SPAWN_EGG, ModEntities.DWARVEN_SPIDER_GUARDIAN,
                ModSpawnEggs.DWARVEN_SPHERE_SPAWN_EGG, ModEntities.DWARVEN_SPHERE, ModSpawnEggs.DWARVEN_CENTURION_SPAWN_EGG, ModEntities.DWARVEN_CENTURION);
        eggs.forEach((egg, type) -> {
            // A fresh world per egg, so entities().get(0) is the mob this egg spawned.
            ServerLevel level = Main.newWorld();
            ItemStack stack = new ItemStack(egg);
            // No player in the context; the clicked block is (3, -1, 4), and the mob must end at x
            // 3.5, z 4.5, the centre of that column.
            egg.m_6225_(new UseOnContext(level, null, stack, new BlockPos(3, -1, 4)));
            Entity mob = level.entities().get(0);
            assertSame(type, mob.m_6095_());
            assertEquals(3.5, mob.m_20185_());
            assertEquals(4.5, mob.m_20189_());
            // The single egg is used up even though no player took part.
            assertTrue(stack.m_41619_());
        });
    }
}
