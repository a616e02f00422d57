// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();

    /**
     * The properties are ignored, while the game takes stack size, durability and more from them.
     */
    public Item(Properties properties) { }

    @Override
    public Item m_5456_() { return this; }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    @Override
    public String toString() { return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this)); }

    public static class Properties {
    }
}
