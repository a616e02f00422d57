// Stand-in for Minecraft 1.20.1's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    /**
     * The attack speed is ignored here.
     */
    public SwordItem(Tier tier, int damage, float speed, Properties properties) { super(tier, damage, properties); }

    public float m_43299_() { return attackDamage; }
}
