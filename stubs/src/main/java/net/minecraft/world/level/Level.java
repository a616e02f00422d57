// Stand-in for Minecraft 1.20.1's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.of("minecraft:dimension", "minecraft:overworld");
    // Where the launcher prints what happens.
    public static Consumer<String> trace = s -> { };
    public final boolean f_46443_;
    public Difficulty difficulty = Difficulty.NORMAL;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<String> entityEvents = new ArrayList<>();
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public List<Entity> entities() { return entities; }

    public Collection<BlockEntity> blockEntities() { return blockEntities.values(); }

    public boolean m_5776_() { return f_46443_; }

    public ResourceKey<Level> m_46472_() { return f_46428_; }

    public Difficulty m_46791_() { return difficulty; }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        trace.accept("added " + entity + " at " + entity.m_20182_());
        return true;
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && predicate.test(e)).toList();
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
        trace.accept("sound " + sound.m_11660_() + String.format(" at (%.1f, %.1f, %.1f)", x, y, z));
    }

    /**
     * Only records and traces the event, while the game's server level sends it to the clients
     * that track the entity.
     */
    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(entity + ":" + event);
        trace.accept("entity event " + event + " for " + entity);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** The old block hears its removal; a block entity block gets its block entity. */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        // No neighbour updates or client notifications happen here, while the game sends both.
        BlockState old = m_8055_(pos);
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock block && !blockEntities.containsKey(pos)) {
            BlockEntity entity = block.m_142194_(pos, state);
            entity.m_142339_(this);
            blockEntities.put(pos, entity);
        }
        return true;
    }

    /**
     * Always leaves air, while the game puts the block of the fluid at that position in its place,
     * such as water.
     */
    public boolean m_7471_(BlockPos pos, boolean moving) { return m_46597_(pos, Blocks.f_50016_.m_49966_()); }

    public void m_46747_(BlockPos pos) {
        BlockEntity entity = blockEntities.remove(pos);
        if (entity != null) entity.m_7651_();
    }


    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (entity.m_213877_()) continue;
            entity.f_19797_++;
            entity.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
        for (BlockEntity entity : new ArrayList<>(blockEntities.values())) {
            BlockState state = entity.m_58900_();
            // The ticker is looked up on every tick here, while the game fetches it when the block
            // entity is set.
            BlockEntityTicker ticker = ((EntityBlock) state.m_60734_()).m_142354_(this, state, entity.m_58903_());
            if (ticker != null) ticker.m_155252_(this, entity.m_58899_(), state, entity);
        }
    }
}
