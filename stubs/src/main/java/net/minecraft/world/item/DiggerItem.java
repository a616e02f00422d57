// Stand-in for Minecraft 1.20.1's DiggerItem.
package net.minecraft.world.item;

public class DiggerItem extends TieredItem {
    /**
     * Takes no tag of mineable blocks, unlike the game's constructor.
     */
    public DiggerItem(float damage, float speed, Tier tier, Properties properties) { super(tier, damage, properties); }

    public float m_41008_() { return attackDamage; }
}
