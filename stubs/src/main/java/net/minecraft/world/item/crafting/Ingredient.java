// Stand-in for Minecraft 1.20.1's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record Ingredient(ItemLike... items) implements Predicate<ItemStack> {
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    /**
     * A null stack throws here, where the game's ingredient returns false.
     */
    @Override
    public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(i -> i.m_5456_() == stack.m_41720_()); }
}
