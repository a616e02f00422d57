// Stand-in for Minecraft 1.20.1's TieredItem.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;
    // A weapon's damage with its tier's bonus, as the sword and digger items sum them.
    protected final float attackDamage;

    protected TieredItem(Tier tier, float damage, Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = damage + tier.m_6631_();
    }

    public boolean m_6832_(ItemStack stack, ItemStack repair) { return tier.m_6282_().test(repair); }
}
