// Stand-in for Minecraft 1.20.1's IronGolem.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;

public abstract class IronGolem extends PathfinderMob {
    private IronGolem() { super(null, null); }
}
