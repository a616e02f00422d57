// Stand-in for Minecraft 1.20.1's BowItem: looses the first arrow in the player's inventory at full draw.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
    public BowItem(Properties properties) { super(properties); }

    public void m_5551_(ItemStack bow, Level level, LivingEntity shooter, int timeLeft) {
        if (!(shooter instanceof Player player)) return;
        Inventory inventory = player.m_150109_();
        for (int i = 0; i < inventory.m_6643_(); i++) {
            ItemStack ammo = inventory.m_8020_(i);
            if (ammo.m_41720_() instanceof ArrowItem arrowItem) {
                AbstractArrow arrow = arrowItem.m_6394_(level, ammo, player);
                arrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
                level.m_7967_(arrow);
                ammo.m_41774_(1);
                return;
            }
        }
    }
}
