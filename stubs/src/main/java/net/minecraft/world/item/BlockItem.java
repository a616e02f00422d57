// Stand-in for Minecraft 1.20.1's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) {
        super(properties);
        // The game fills this map when the item is registered, not when it is built.
        f_41373_.put(block, this);
    }
}
