// Stand-in for Minecraft 1.20.1's Raider.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.monster.*;

public abstract class Raider extends Monster {
    private Raider() { super(null, null); }
}
