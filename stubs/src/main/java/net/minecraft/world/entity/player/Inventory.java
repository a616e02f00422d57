// Stand-in for Minecraft 1.20.1's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
    public Inventory() { super(36); }

    /**
     * This never merges into a matching stack, as the game's inventory does.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < m_6643_(); i++) {
            if (m_8020_(i).m_41619_()) {
                m_6836_(i, stack);
                return true;
            }
        }
        return false;
    }
}
