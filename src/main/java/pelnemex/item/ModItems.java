/*
 * Registers the mod's arrow, six melee weapons and three metal items as static fields, then adds
 * them to built-in creative tabs through Fabric item group events. Registration runs in the
 * class's static initializer, so it happens the first time the class is touched, for example by a
 * call to registerModItems. The per-tab methods are listeners: each one receives a tab's entry
 * list when that tab is filled and appends its items to it.
 */
package pelnemex.item;

import pelnemex.PelneMex;
import pelnemex.item.weapon.DwarvenArrowItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class ModItems {
    /**
     * Returns the same instance it registered, typed as the caller's subclass, so fields can hold
     * it directly.
     */
    public static <I extends Item> I registerItem(String name, I item) {
        // The id is always in the "pelnemex" namespace. A name with slashes, such
        // as "weapon/dwemer/dwemer_axe", becomes a multi-segment path.
        return Registry.m_122965_(BuiltInRegistries.f_257033_, new ResourceLocation("pelnemex", name), item);
    }

    /**
     * Fields initialize from top to bottom, so the arrow is the first item this class registers.
     */
    public static final Item DWARVEN_ARROW = registerItem("dwarven_arrow", new DwarvenArrowItem(new FabricItemSettings()));

    /**
     * Uses ModToolMaterial.DWARVEN_2, as the mace does; the other four weapons use DWARVEN_1.
     */
    public static final Item DWEMER_WAR_AXE = registerItem("weapon/dwemer/dwemer_war_axe", new AxeItem(ModToolMaterial.DWARVEN_2, 7.0F, -2.9F, new FabricItemSettings()));
    /**
     * The number is added to the material's damage bonus and the player's base damage of 1. The
     * float is added to the base attack speed of 4.0, so -3.2 gives 0.8 attacks per second.
     */
    public static final Item DWEMER_WARHAMMER = registerItem("weapon/dwemer/dwemer_warhammer", new SwordItem(ModToolMaterial.DWARVEN_1, 8, -3.2F, new FabricItemSettings()));
    /**
     * Here -2.0 gives 2.0 attacks per second, the fastest of the six weapons.
     */
    public static final Item DWEMER_DAGGER = registerItem("weapon/dwemer/dwemer_dagger", new SwordItem(ModToolMaterial.DWARVEN_1, 5, -2.0F, new FabricItemSettings()));
    public static final Item DWEMER_AXE = registerItem("weapon/dwemer/dwemer_axe", new AxeItem(ModToolMaterial.DWARVEN_1, 6.0F, -2.4F, new FabricItemSettings()));
    public static final Item DWEMER_SWORD = registerItem("weapon/dwemer/dwemer_sword", new SwordItem(ModToolMaterial.DWARVEN_1, 6, -2.4F, new FabricItemSettings()));
    public static final Item DWEMER_MACE = registerItem("weapon/dwemer/dwemer_mace", new SwordItem(ModToolMaterial.DWARVEN_2, 6, -2.7F, new FabricItemSettings()));

    public static final Item DWEMER_METAL_SCRAP = registerItem("dwemer_metal_scrap", new Item(new FabricItemSettings()));
    public static final Item DWEMER_METAL_INGOT = registerItem("dwemer_metal_ingot", new Item(new FabricItemSettings()));
    public static final Item DWEMER_METAL_GEAR = registerItem("dwemer_metal_gear", new Item(new FabricItemSettings()));

    // Spawn Eggs
    public static void addItemToSpawnEggItemGroup(FabricItemGroupEntries entries) {
    }

    // Functional Blocks
    public static void addItemToFunctionalItemGroup(FabricItemGroupEntries entries) {

    }


    // Ingredients
    public static void addItemToIngredientItemGroup(FabricItemGroupEntries entries) {
        // Appended after the tab's existing entries in this order; the same three items also
        // appear in the custom tab.
        entries.m_246326_(DWEMER_METAL_GEAR);
        entries.m_246326_(DWEMER_METAL_SCRAP);
        entries.m_246326_(DWEMER_METAL_INGOT);
    }

    // Food
    public static void addItemToFoodItemGroup(FabricItemGroupEntries entries) {
    }

    // Combat
    public static void addItemToCombatItemGroup(FabricItemGroupEntries entries) {
        // The six weapons and the arrow, in the same order the custom tab lists them.
        entries.m_246326_(DWEMER_DAGGER);
        entries.m_246326_(DWEMER_SWORD);
        entries.m_246326_(DWEMER_MACE);
        entries.m_246326_(DWEMER_WARHAMMER);
        entries.m_246326_(DWEMER_AXE);
        entries.m_246326_(DWEMER_WAR_AXE);
        entries.m_246326_(DWARVEN_ARROW);
    }

    // Tools & Utilities
    public static void addItemToToolsAndUtilitiesGroup(FabricItemGroupEntries entries) {
    }


    /**
     * Calling this first runs the static initializer, so every item above is registered before any
     * listener is attached. Each register call hooks one method to one built-in tab, and nothing
     * is added until that tab fills its entries.
     */
    public static void registerModItems() {
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.f_256731_).register(ModItems::addItemToSpawnEggItemGroup);
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.f_256797_).register(ModItems::addItemToCombatItemGroup);
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.f_256968_).register(ModItems::addItemToIngredientItemGroup);
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.f_256839_).register(ModItems::addItemToFoodItemGroup);
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.f_256791_).register(ModItems::addItemToFunctionalItemGroup);
        ItemGroupEvents.modifyEntriesEvent(CreativeModeTabs.f_256869_).register(ModItems::addItemToToolsAndUtilitiesGroup);
        PelneMex.LOGGER.info("Registering items for pelnemex.");
    }
}
