// Stand-in for Minecraft 1.20.1's SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> type;

    public SpawnEggItem(EntityType<? extends Mob> type, int background, int highlight, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevelAccessor server)) return InteractionResult.SUCCESS;
        BlockPos pos = context.m_8083_();
        Mob mob = type.m_20615_(level);
        // Always spawns one block above the clicked block, while the game places the mob against
        // the clicked face and handles spawner blocks specially.
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        mob.m_6518_(server, new DifficultyInstance(Difficulty.NORMAL), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
