// Stand-in for Minecraft 1.20.1's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

/**
 * Unlike the game's selector, this one has no way to disable a flag.
 */
public class GoalSelector {
    private final List<Wrapped> goals = new ArrayList<>();
    private final Map<Goal.Flag, Wrapped> locks = new EnumMap<>(Goal.Flag.class);

    private static final class Wrapped {
        final int priority;
        final Goal goal;
        boolean running;

        Wrapped(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    public void m_25352_(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); }

    /** Stops what can't go on, starts what finds its flags free or outranks their holders, ticks the rest. */
    public void tick() {
        for (Wrapped w : goals) {
            if (w.running && !w.goal.m_8045_()) stop(w);
        }
        for (Wrapped w : goals) {
            if (w.running || !w.goal.m_7684_().stream().allMatch(f -> replaceable(locks.get(f), w)) || !w.goal.m_8036_()) continue;
            for (Goal.Flag flag : w.goal.m_7684_()) {
                Wrapped holder = locks.put(flag, w);
                if (holder != null && holder.running) stop(holder);
            }
            w.running = true;
            w.goal.m_8056_();
        }
        for (Wrapped w : goals) {
            if (w.running) w.goal.m_8037_();
        }
    }

    private static boolean replaceable(Wrapped holder, Wrapped by) {
        return holder == null || !holder.running || (holder.goal.m_6767_() && by.priority < holder.priority);
    }

    private void stop(Wrapped w) {
        w.running = false;
        w.goal.m_8041_();
    }
}
