// Stand-in for Minecraft 1.20.1's Villager.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.*;

public abstract class Villager extends PathfinderMob {
    private Villager() { super(null, null); }
}
