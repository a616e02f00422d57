// Stand-in for Fabric API's FabricItemGroupEntries: collects a tab's stacks.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class FabricItemGroupEntries implements CreativeModeTab.Output {
    public final List<ItemStack> stacks = new ArrayList<>();

    @Override
    public void m_246342_(ItemStack stack) { stacks.add(stack); }
}
