// Stand-in for Minecraft 1.20.1's PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;

public abstract class PathNavigation {
    protected final Mob f_26494_;
    protected NodeEvaluator f_26508_;
    private final PathFinder pathFinder;
    private Path path;
    private double speed;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.pathFinder = m_5532_((int) Math.floor(mob.m_21133_(Attributes.f_22277_) * 16.0));
    }

    protected abstract PathFinder m_5532_(int maxVisitedNodes);

    public boolean m_5624_(Entity entity, double speed) { return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed); }

    /**
     * This always reports success, while the game returns false when no path is found.
     */
    public boolean m_26519_(double x, double y, double z, double speed) {
        this.speed = speed;
        path = pathFinder.findPath(here(), new Node(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)));
        return true;
    }

    public boolean m_26571_() { return path == null; }

    public void m_26573_() { path = null; }

    public void tick() {
        if (path == null) return;
        path = pathFinder.findPath(here(), path.target());
        // This steers straight at the final node, not at the next node along the path as the game
        // does.
        if (path.distToTarget() < 1.0F) {
            path = null;
            return;
        }
        f_26494_.m_21566_().m_6849_(path.target().x() + 0.5, path.target().y(), path.target().z() + 0.5, speed);
    }

    private Node here() { return new Node(Mth.m_14107_(f_26494_.m_20185_()), Mth.m_14107_(f_26494_.m_20186_()), Mth.m_14107_(f_26494_.m_20189_())); }
}
