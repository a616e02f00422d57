/*
 * Arrow item whose fired projectile is a DwarvenArrowEntity rather than a plain arrow, and whose
 * tooltip shows one italic translated line.
 */
package pelnemex.item.weapon;

import java.util.List;

import pelnemex.entity.ModEntities;
import pelnemex.entity.projectile.DwarvenArrowEntity;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class DwarvenArrowItem extends ArrowItem {
    public DwarvenArrowItem(Item.Properties settings) {
        super(settings);
    }

    public AbstractArrow m_6394_(Level world, ItemStack stack, LivingEntity shooter) {
        // Uses the shooter constructor, which positions the entity, sets its owner and enables
        // pickup for players; the stack is then passed to m_36878_.
        DwarvenArrowEntity arrow = new DwarvenArrowEntity(ModEntities.DWARVEN_ARROW, world, shooter);
        arrow.m_36878_(stack);
        return arrow;
    }

    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag context) {
        // Ignores the world and context, so the tooltip line is the same everywhere.
        tooltip.add(Component.m_237115_("item.pelnemex.dwarven_arrow.tooltip1").m_130940_(ChatFormatting.ITALIC));
    }
}
