// Stand-in for Minecraft 1.20.1's TieredItem: an item made of a tier, repaired with its ingredient.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties);
        this.tier = tier;
    }

    public Tier m_43314_() { return tier; }

    public boolean m_6832_(ItemStack stack, ItemStack repair) { return tier.m_6282_().test(repair); }
}
