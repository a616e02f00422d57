// Stand-in for Minecraft 1.20.1's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return item; }

    /**
     * Air is not checked here, though the game also counts an air stack as empty.
     */
    public boolean m_41619_() { return item == null || count <= 0; }

    public int m_41613_() { return count; }

    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41739_(CompoundTag tag) {
        tag.m_128359_("id", String.valueOf(BuiltInRegistries.f_257033_.m_7981_(item)));
        // The count is stored as an int and no item tag is saved, while the game writes Count as a
        // byte.
        tag.m_128405_("Count", count);
        return tag;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(tag.m_128461_("id"))), tag.m_128451_("Count"));
    }

    @Override
    public String toString() { return count + " " + item; }
}
