/*
 * Fires one steam projectile per breath at a target more than 6 and at most 16 blocks away. canUse
 * counts the cooldown down and checks the range. Start sets the synced shooting flag and arms a
 * 20-tick breath, and tick counts it down and launches at tick 10. Stop clears shooting and sets a
 * 60-tick cooldown.
 */
package pelnemex.entity.ai.dwarven_centurion;

import java.util.EnumSet;

import pelnemex.entity.ModEntities;
import pelnemex.entity.custom.DwemerCenturionEntity;
import pelnemex.entity.projectile.SteamProjectileEntity;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

/**
 * Breathes steam at a target beyond melee reach. Shooting stays on for the whole breath, so the
 * melee goal stands down until it ends.
 */
public class DwarvenCenturionSteamAttackGoal extends Goal {
    private final DwemerCenturionEntity mob;

    // Squared: beyond 6 blocks (the melee goal's widest hit range) and within 16.
    private static final double MIN_RANGE_SQ = 36.0;
    private static final double MAX_RANGE_SQ = 256.0;
    private static final int BREATH_TICKS = 20;
    private static final int LAUNCH_TICK = 10;
    private static final int RECOVERY_TICKS = 60;
    private static final float STEAM_SPEED = 1.2F;

    private int breathTicks = 0;
    private int cooldown = 0;

    public DwarvenCenturionSteamAttackGoal(DwemerCenturionEntity mob) {
        this.mob = mob;
        // Claims MOVE and LOOK, so the goal selector keeps other goals that need either flag from
        // running during a breath.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // The cooldown drops by one on each canUse check, so 60 checks pass after a breath before
        // the next one can begin.
        if (cooldown > 0) {
            cooldown--;
            return false;
        }
        LivingEntity target = mob.m_5448_();
        if (!TargetingConditions.m_148352_().m_26885_(mob, target)) return false;
        double distSq = mob.m_20280_(target);
        // For example, at 5 blocks distSq is 25, too close; at 10 it is 100, in range; at exactly
        // 16 it is 256, still in range; at 17 it is 289, too far.
        return distSq > MIN_RANGE_SQ && distSq <= MAX_RANGE_SQ;
    }

    @Override
    public boolean m_8045_() {
        // Ends when the breath runs out or the target is gone or dead; either way, stop then sets
        // the cooldown.
        return breathTicks > 0 && mob.m_5448_() != null && mob.m_5448_().m_6084_();
    }

    @Override
    public void m_8056_() {
        breathTicks = BREATH_TICKS;
        mob.setShooting(true);
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8041_() {
        breathTicks = 0;
        cooldown = RECOVERY_TICKS;
        mob.setShooting(false);
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        // Counting down from 20, the decrement reaches 10 on the tenth tick, the only time a
        // projectile is made; the goal then keeps running until breathTicks reaches 0.
        if (--breathTicks == LAUNCH_TICK) {
            SteamProjectileEntity steam = new SteamProjectileEntity(ModEntities.STEAM_PROJECTILE, mob.m_9236_());
            steam.m_5602_(mob);
            steam.m_6034_(mob.m_20185_(), mob.m_20227_(0.75), mob.m_20189_());
            steam.m_6686_(target.m_20185_() - steam.m_20185_(), target.m_20227_(0.5) - steam.m_20186_(),
                    target.m_20189_() - steam.m_20189_(), STEAM_SPEED, 0.0F);
            // The projectile has its owner and position set before it is added to the level, with
            // a direction from its own position toward the target's.
            mob.m_9236_().m_7967_(steam);
        }
    }
}
