// Stand-in for Minecraft 1.20.1's GoalSelector: runs goals by priority, one holder per flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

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

    /** As the game does: stop what can't go on, start what can use free flags or outranks their holders, tick the rest. */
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
