// Stand-in for Minecraft 1.20.1's Raider: only its class is targeted.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.monster.Monster;

public abstract class Raider extends Monster {
    private Raider() { super(null, null); }
}
