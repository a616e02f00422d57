// Stand-in for Minecraft 1.20.1's DiggerItem.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    private final float attackDamage;

    public DiggerItem(float damage, float speed, Tier tier, Properties properties) {
        super(tier, properties);
        this.attackDamage = damage + tier.m_6631_();
    }

    public float m_41008_() { return attackDamage; }
}
