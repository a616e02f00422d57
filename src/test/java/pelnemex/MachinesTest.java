/*
 * Runs each Dwemer machine against a survival player in the test world and checks behaviour
 * through health, targets, animation names and the sounds, entities, entity events and particles
 * that world records. JUnit creates a new instance per test method by default, so the level and
 * player fields are fresh each time; sphere() adds a sphere at the given x with its mode set.
 * Host.until drives the ticks, and its -1 on timeout makes the "> 0" and "> 30" checks fail.
 */
package pelnemex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.fabricmc.fabric.api.item.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.main.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.*;
import pelnemex.entity.*;
import pelnemex.entity.custom.*;
import pelnemex.entity.projectile.*;
import pelnemex.particle.*;
import pelnemex.sound.*;

class MachinesTest {
    private final ServerLevel level = Main.newWorld();
    private final Player player = Main.summon(level, EntityType.f_20532_, 0, 0);

    private DwemerSphereEntity sphere(double x, boolean ranged) {
        DwemerSphereEntity sphere = Main.summon(level, ModEntities.DWARVEN_SPHERE, x, 0);
        sphere.setRangedMode(ranged);
        return sphere;
    }

    @Test
    void meleeSphereOpensThenHurtsThePlayer() {
        DwemerSphereEntity sphere = sphere(3, false);
        Set<String> animations = new HashSet<>();
        int hurtAt = Host.until(level, 200, () -> {
            // Recorded every tick, since the animation may have changed again by the time the loop
            // ends.
            animations.add(sphere.getCurrentAnimation());
            return player.m_21223_() < 20;
        });
        assertTrue(hurtAt > 30, "hit after the 30-tick opening lock, not at " + hurtAt);
        // The open sound must be the first sound the world recorded, ahead of any attack sound.
        assertEquals(ModSounds.DWARVEN_SPHERE_OPEN, level.sounds.get(0));
        assertTrue(level.sounds.contains(ModSounds.DWARVEN_SPHERE_ATTACK_1) || level.sounds.contains(ModSounds.DWARVEN_SPHERE_ATTACK_2)
                || level.sounds.contains(ModSounds.DWARVEN_SPHERE_ATTACK_3));
        assertTrue(animations.contains("move_forward") || animations.contains("idle_combat"), animations.toString());

        // Once the target is gone it closes.
        player.m_143403_(GameType.CREATIVE);
        Host.until(level, 5, () -> false);
        assertTrue(level.sounds.contains(ModSounds.DWARVEN_SPHERE_CLOSE));
        assertFalse(sphere.isInCombat());
    }

    @Test
    void rangedSphereShootsArrowsThatHit() {
        DwemerSphereEntity sphere = sphere(10, true);
        Set<Object> arrows = new HashSet<>();
        Host.until(level, 200, () -> {
            // Arrows are gathered each tick because one that has hit may be gone by the end.
            arrows.addAll(level.entities().stream().filter(e -> e instanceof DwarvenArrowEntity).toList());
            return player.m_21223_() < 20;
        });
        assertFalse(arrows.isEmpty());
        assertTrue(player.m_21223_() < 20);
        assertTrue(level.sounds.contains(ModSounds.DWARVEN_SPHERE_BOW_RELEASE));
        assertEquals("attack_bow", sphere.getCurrentAnimation());
    }

    @Test
    void creativePlayersAreLeftAloneButRevengeTurnsOnAPlayerNotAMachine() {
        player.m_143403_(GameType.CREATIVE);
        DwemerSphereEntity sphere = sphere(3, false);
        DwemerSphereEntity machine = sphere(-3, false);
        sphere.f_21363_ = 1000;
        Host.until(level, 100, () -> false);
        assertNull(sphere.m_5448_());
        assertFalse(level.sounds.contains(ModSounds.DWARVEN_SPHERE_OPEN));
        assertTrue(level.sounds.contains(ModSounds.DWARVEN_SPHERE_AMBIENT_1));

        // Damage from another sphere must not make it a target, though it still plays an injured
        // sound.
        sphere.m_6469_(new DamageSource(machine, machine), 1.0F);
        Host.until(level, 1, () -> false);
        assertNull(sphere.m_5448_());
        assertTrue(level.sounds.contains(ModSounds.DWARVEN_SPHERE_INJURED_1) || level.sounds.contains(ModSounds.DWARVEN_SPHERE_INJURED_2));

        // Beyond follow range, so only the hit makes it a target.
        Player attacker = Main.summon(level, EntityType.f_20532_, 30, 0);
        sphere.m_6469_(new DamageSource(attacker, attacker), 2.0F);
        Host.until(level, 1, () -> false);
        assertSame(attacker, sphere.m_5448_());
        // With 100 damage it must play one of the death sounds.
        sphere.m_6469_(new DamageSource(attacker, attacker), 100.0F);
        assertTrue(level.sounds.contains(ModSounds.DWARVEN_SPHERE_DEATH_1) || level.sounds.contains(ModSounds.DWARVEN_SPHERE_DEATH_2));
    }

    @Test
    void variantSurvivesSaveAndLoadAndPeacefulDespawns() {
        DwemerSphereEntity sphere = sphere(3, false);
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Variant", 2);
        // The Variant value read in through m_7378_ must come back unchanged from m_7380_.
        sphere.m_7378_(tag);
        CompoundTag saved = new CompoundTag();
        sphere.m_7380_(saved);
        assertEquals(2, saved.m_128451_("Variant"));

        level.difficulty = Difficulty.PEACEFUL;
        // One tick at peaceful must be enough for the sphere's m_213877_ to hold.
        Host.until(level, 1, () -> false);
        assertTrue(sphere.m_213877_());
    }


    @Test
    void meleeHurtsThePlayerAndItsNeighbourButNoMachine() {
        DwemerCenturionEntity centurion = Main.summon(level, ModEntities.DWARVEN_CENTURION, 3, 0);
        // The zombie at (0, 1) stands next to the player, so a hit that reaches it shows the swing
        // also strikes near the target.
        Zombie zombie = Main.summon(level, EntityType.f_20501_, 0, 1);
        DwemerSpiderEntity spider = Main.summon(level, ModEntities.DWARVEN_SPIDER, -1, 0);
        assertTrue(Host.until(level, 200, () -> zombie.m_21223_() < zombie.m_21233_()) > 0);
        assertTrue(player.m_21223_() < 20);
        assertTrue(level.sounds.contains(ModSounds.DWARVEN_CENTURION_ATTACK_1) || level.sounds.contains(ModSounds.DWARVEN_CENTURION_ATTACK_2));
        // The spider, a machine beside the player, must keep full health.
        assertEquals(spider.m_21233_(), spider.m_21223_());
        assertNotEquals("attack", centurion.getAttackName());

        // Only attack_dual breaks a raised shield: it goes on cooldown and is lowered.
        player.m_21153_(20.0F);
        // A fresh ShieldItem; the player raises it with m_6672_ and the loop waits up to 4000
        // ticks for a cooldown on it.
        ShieldItem shield = new ShieldItem(new FabricItemSettings());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(shield));
        player.m_6672_(InteractionHand.MAIN_HAND);
        assertTrue(Host.until(level, 4000, () -> player.m_36335_().m_41519_(shield)) > 0);
        assertEquals("attack_dual", centurion.getAttackName());
        assertFalse(player.m_21254_());
        // Expects entity event 30 recorded for the player.
        assertTrue(level.entityEvents.contains(player + ":30"));
    }

    @Test
    void atRangeItBreathesSteamAndDoesNotSwing() {
        DwemerCenturionEntity centurion = Main.summon(level, ModEntities.DWARVEN_CENTURION, 10, 0);
        // An array because the lambda can only capture effectively final locals but may change
        // array elements; seen[0] notes shooting with a steam projectile present, seen[1] any
        // swing.
        boolean[] seen = new boolean[2];
        assertTrue(Host.until(level, 100, () -> {
            seen[0] |= centurion.isShooting() && level.entities().stream().anyMatch(e -> e instanceof SteamProjectileEntity);
            seen[1] |= centurion.isSwinging();
            return player.m_21223_() < 20;
        }) > 0);
        assertTrue(seen[0]);
        assertFalse(seen[1]);
        // The client's particle list must hold a SteamParticle, so the steam reached the client
        // side.
        assertTrue(Minecraft.m_91087_().f_91061_.particles.stream().anyMatch(p -> p instanceof SteamParticle));
    }

    @Test
    void spiderAndGuardianCloseInAndBiteSurvivalPlayersOnly() {
        for (EntityType<? extends DwemerSpiderEntity> type : new EntityType[] {ModEntities.DWARVEN_SPIDER, ModEntities.DWARVEN_SPIDER_GUARDIAN}) {
            // Local level and player shadow the fields, so each spider type starts in its own
            // world.
            ServerLevel level = Main.newWorld();
            Player player = Main.summon(level, EntityType.f_20532_, 0, 0);
            DwemerSpiderEntity spider = Main.summon(level, type, 6, 0);
            assertTrue(Host.until(level, 200, () -> player.m_21223_() < 20) > 0);
            assertEquals(player, spider.m_5448_());

            player.m_143403_(GameType.CREATIVE);
            player.m_21153_(20.0F);
            // Sixty ticks after switching to creative and healing, the spider must have dropped
            // its target and dealt no more damage.
            Host.until(level, 60, () -> false);
            assertNull(spider.m_5448_());
            assertEquals(20.0F, player.m_21223_());
        }
    }
}
