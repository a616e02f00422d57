// Stand-in for Minecraft 1.20.1's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public abstract class Monster extends PathfinderMob {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_33035_() { return m_21552_().m_22266_(Attributes.f_22281_); }

    @Override
    public SoundSource m_5720_() { return SoundSource.HOSTILE; }

    /**
     * Empty override; Minecraft's Monster keeps Mob's synced-data setup instead.
     */
    @Override
    protected void m_8097_() { }
}
