// Stand-in for Minecraft 1.20.1's BuiltInRegistries: the registries the mod writes to.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BuiltInRegistries {
    public static final Registry<EntityType<?>> f_256780_ = new Registry<>();
    public static final Registry<Item> f_257033_ = new Registry<>();
    public static final Registry<Block> f_256975_ = new Registry<>();
    public static final Registry<BlockEntityType<?>> f_257049_ = new Registry<>();
    public static final Registry<SoundEvent> f_256894_ = new Registry<>();
    public static final Registry<ParticleType<?>> f_257034_ = new Registry<>();
    public static final Registry<CreativeModeTab> f_279662_ = new Registry<>();
}
