// Stand-in for Minecraft 1.20.1's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/**
 * Every registry starts empty here, without the game's built-in entries.
 */
public class BuiltInRegistries {
    public static final Registry<EntityType<?>> f_256780_ = new Registry<>();
    public static final Registry<Item> f_257033_ = new Registry<>();
    public static final Registry<Block> f_256975_ = new Registry<>();
    public static final Registry<BlockEntityType<?>> f_257049_ = new Registry<>();
    public static final Registry<SoundEvent> f_256894_ = new Registry<>();
    public static final Registry<ParticleType<?>> f_257034_ = new Registry<>();
    public static final Registry<CreativeModeTab> f_279662_ = new Registry<>();
}
