// Stand-in for Minecraft 1.20.1's Player: game mode, inventory, open menu, item cooldowns, shield, attack.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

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

    /** Creative and spectator players take no damage, and a raised shield blocks a hit from an entity. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_7500_() || m_5833_() || (m_21254_() && source.m_7639_() != null)) return false;
        return super.m_6469_(source, amount);
    }

    /** The player's base damage plus what the weapon in the main hand adds, as the game sums them. */
    public void m_5706_(Entity target) {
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
