// Stand-in for Minecraft 1.20.1's SpawnEggItem: used on a block, spawns its mob on top of it.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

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
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
        mob.m_6518_(server, new DifficultyInstance(Difficulty.NORMAL), MobSpawnType.SPAWN_EGG, null, null);
        level.m_7967_(mob);
        context.m_43722_().m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
