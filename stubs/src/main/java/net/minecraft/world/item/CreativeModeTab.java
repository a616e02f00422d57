// Stand-in for Minecraft 1.20.1's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator generator) {
        this.title = title;
        this.icon = icon;
        this.generator = generator;
    }

    public Component m_40786_() { return title; }

    /**
     * The supplier runs on every call, while the game calls it once and keeps that stack.
     */
    public ItemStack m_40787_() { return icon.get(); }

    /** The tab's own entries, then those its Fabric listeners add. */
    public List<ItemStack> buildContents() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        generator.accept(new ItemDisplayParameters(), entries);
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(CreativeModeTabs.REGISTRY, BuiltInRegistries.f_279662_.m_7981_(this));
        ItemGroupEvents.modifyEntriesEvent(key).listeners.forEach(l -> l.modifyEntries(entries));
        return entries.stacks;
    }

    public interface Output {
        void m_246342_(ItemStack stack);

        default void m_246326_(ItemLike item) { m_246342_(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public record ItemDisplayParameters() {
    }

    /**
     * Takes no row or column, unlike the game's builder.
     */
    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator generator = (p, o) -> { };

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(title, icon, generator); }
    }
}
