// Stand-in for Minecraft 1.20.1's IronGolem: only its class is targeted.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.PathfinderMob;

public abstract class IronGolem extends PathfinderMob {
    private IronGolem() { super(null, null); }
}
