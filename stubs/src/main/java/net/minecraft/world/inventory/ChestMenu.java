// Stand-in for Minecraft 1.20.1's ChestMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    private final Container container;

    private ChestMenu(int id, Container container) {
        super(id);
        if (container.m_6643_() < 27) throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than 27");
        this.container = container;
    }

    /**
     * The inventory is ignored here, while the game builds the player's slots from it.
     */
    public static ChestMenu m_39237_(int id, Inventory inventory, Container container) { return new ChestMenu(id, container); }

    public Container m_39261_() { return container; }
}
