// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.world.item.*;

public class FabricItemGroupEntries implements CreativeModeTab.Output {
    /**
     * One list, not Fabric's separate display and search lists.
     */
    public final List<ItemStack> stacks = new ArrayList<>();

    @Override
    public void m_246342_(ItemStack stack) { stacks.add(stack); }
}
