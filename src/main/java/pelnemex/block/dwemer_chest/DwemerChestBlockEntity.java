/*
 * Holds the Dwemer chest's items and serves them as a vanilla 27-slot chest menu. getInventory
 * picks the container at call time from the static config flag: either the shared one, or one per
 * player created on first access. Saving writes both the shared container and every per-player
 * container, so items in either survive when the flag is changed between starts. Loading replaces
 * both from the tag.
 */
package pelnemex.block.dwemer_chest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import pelnemex.block.entity.AnimatedBlockEntity;
import pelnemex.block.entity.ModBlockEntities;
import pelnemex.config.ModMultiplayerChest;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A 27-slot chest. With ModMultiplayerChest.perPlayerInventory each player who opens it gets an
 * inventory of their own, keyed by UUID; otherwise all share one.
 */
public class DwemerChestBlockEntity extends AnimatedBlockEntity implements MenuProvider {
    private static final int SIZE = 27;

    private SimpleContainer shared = new SimpleContainer(SIZE);
    /**
     * Entries are created on demand and leave the map only when a load clears it, so the map grows
     * with each distinct player who opens the chest in per-player mode.
     */
    private final Map<UUID, SimpleContainer> perPlayer = new HashMap<>();

    public DwemerChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DWEMER_CHEST_ENTITY, pos, state, "idle");
    }

    public SimpleContainer getInventory(Player player) {
        if (!ModMultiplayerChest.perPlayerInventory) return shared;
        // The first call for a UUID makes an empty 27-slot container; later calls return that same
        // object, so the open menu and the save work on the same items.
        return perPlayer.computeIfAbsent(player.m_20148_(), id -> new SimpleContainer(SIZE));
    }

    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
        return ChestMenu.m_39237_(id, inventory, getInventory(player));
    }

    @Override
    public Component m_5446_() {
        return Component.m_237115_("block.pelnemex.dwemer_chest");
    }

    @Override
    protected void m_183515_(CompoundTag nbt) {
        super.m_183515_(nbt);
        nbt.m_128365_("Shared", saveItems(shared));
        CompoundTag players = new CompoundTag();
        // Each player's slots are stored in a sub-tag named by the UUID's string form, and the
        // load below reads that name back with UUID.fromString.
        perPlayer.forEach((uuid, container) -> players.m_128365_(uuid.toString(), saveItems(container)));
        nbt.m_128365_("Players", players);
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        shared = loadItems(nbt.m_128469_("Shared"));
        CompoundTag players = nbt.m_128469_("Players");
        // Clearing first drops any player missing from the tag, so after a load the map matches
        // the saved data exactly.
        perPlayer.clear();
        for (String uuid : players.m_128431_()) {
            perPlayer.put(UUID.fromString(uuid), loadItems(players.m_128469_(uuid)));
        }
    }

    // Slots are saved under their index; empty ones are left out.
    private static CompoundTag saveItems(SimpleContainer container) {
        CompoundTag tag = new CompoundTag();
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            if (!container.m_8020_(slot).m_41619_()) {
                tag.m_128365_(String.valueOf(slot), container.m_8020_(slot).m_41739_(new CompoundTag()));
            }
        }
        return tag;
    }

    private static SimpleContainer loadItems(CompoundTag tag) {
        SimpleContainer container = new SimpleContainer(SIZE);
        // Keys are slot indices as strings, so "5" goes back into slot 5; slots missing from the
        // tag stay empty in the new container.
        for (String slot : tag.m_128431_()) {
            container.m_6836_(Integer.parseInt(slot), ItemStack.m_41712_(tag.m_128469_(slot)));
        }
        return container;
    }
}
