// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private GameType gameType = GameType.SURVIVAL;
    private int menuId;

    public Player(Level level) { super(EntityType.f_20532_, level); }

    public boolean m_7500_() { return gameType == GameType.CREATIVE; }

    @Override
    public boolean m_5833_() { return gameType == GameType.SPECTATOR; }

    public boolean m_143403_(GameType type) {
        gameType = type;
        return true;
    }

    public Inventory m_150109_() { return inventory; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public OptionalInt m_5893_(MenuProvider provider) {
        f_36096_ = provider.m_7208_(++menuId, inventory, this);
        return OptionalInt.of(menuId);
    }

    /** A raised shield blocks a hit from an entity. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any hit caused by an entity is blocked while the shield is up, whatever its direction;
        // the game checks the angle.
        if (m_7500_() || m_5833_() || (m_21254_() && source.m_7639_() != null)) return false;
        return super.m_6469_(source, amount);
    }

    /** The base damage plus the main-hand weapon's. */
    public void m_5706_(Entity target) {
        // Weapon damage is added by hand, and the game's crits, sweep and cooldown scaling are
        // skipped.
        Item item = m_21205_().m_41720_();
        float weapon = item instanceof SwordItem sword ? sword.m_43299_() : item instanceof DiggerItem digger ? digger.m_41008_() : 0;
        target.m_6469_(new DamageSource(this, this), (float) m_21133_(Attributes.f_22281_) + weapon);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.tick();
    }

    @Override
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }

    @Override
    protected void m_8097_() { }

    @Override
    protected void m_7380_(net.minecraft.nbt.CompoundTag nbt) { }

    @Override
    protected void m_7378_(net.minecraft.nbt.CompoundTag nbt) { }
}
