// Stand-in for Minecraft 1.20.1's Villager: only its class is targeted.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.PathfinderMob;

public abstract class Villager extends PathfinderMob {
    private Villager() { super(null, null); }
}
