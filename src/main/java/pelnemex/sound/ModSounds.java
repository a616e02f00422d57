/*
 * Each constant is created by registerSoundEvent as the class initialises, in declaration order;
 * registerSounds only logs, so calling it forces that initialisation before any sound is used.
 */
package pelnemex.sound;

import pelnemex.PelneMex;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Each field registers its sound under pelnemex:name when this class first loads.
 */
public class ModSounds {
    /**
     * Two centurion attack variants; MachinesTest accepts either one after a melee hit.
     */
    public static final SoundEvent DWARVEN_CENTURION_ATTACK_1 = registerSoundEvent("dwarven_centurion_attack_1");
    public static final SoundEvent DWARVEN_CENTURION_ATTACK_2 = registerSoundEvent("dwarven_centurion_attack_2");

    /**
     * Three sphere attack variants, and below them two each for injury and death, where the tests
     * accept any one of a group.
     */
    public static final SoundEvent DWARVEN_SPHERE_ATTACK_1 = registerSoundEvent("dwarven_sphere_attack_1");
    public static final SoundEvent DWARVEN_SPHERE_ATTACK_2 = registerSoundEvent("dwarven_sphere_attack_2");
    public static final SoundEvent DWARVEN_SPHERE_ATTACK_3 = registerSoundEvent("dwarven_sphere_attack_3");
    public static final SoundEvent DWARVEN_SPHERE_BOW_DRAW = registerSoundEvent("dwarven_sphere_bow_draw");
    public static final SoundEvent DWARVEN_SPHERE_BOW_RELEASE = registerSoundEvent("dwarven_sphere_bow_release");
    public static final SoundEvent DWARVEN_SPHERE_OPEN = registerSoundEvent("dwarven_sphere_open");
    public static final SoundEvent DWARVEN_SPHERE_CLOSE = registerSoundEvent("dwarven_sphere_close");
    public static final SoundEvent DWARVEN_SPHERE_INJURED_1 = registerSoundEvent("dwarven_sphere_injured_1");
    public static final SoundEvent DWARVEN_SPHERE_INJURED_2 = registerSoundEvent("dwarven_sphere_injured_2");
    public static final SoundEvent DWARVEN_SPHERE_DEATH_1 = registerSoundEvent("dwarven_sphere_death_1");
    public static final SoundEvent DWARVEN_SPHERE_DEATH_2 = registerSoundEvent("dwarven_sphere_death_2");
    public static final SoundEvent DWARVEN_SPHERE_AMBIENT_1 = registerSoundEvent("dwarven_sphere_ambient_1");
    /**
     * Played by DwemerSphereWalkSoundHandler every 10 ticks while a sphere rolls, not by step
     * events.
     */
    public static final SoundEvent DWARVEN_SPHERE_WALK = registerSoundEvent("dwarven_sphere_walk");

    /**
     * BlocksTest expects the gear block to start this once, looped, at its block centre, and to
     * stop it when removed.
     */
    public static final SoundEvent DWEMER_METAL_PIPE_GEAR_LOOP = registerSoundEvent("dwemer_metal_pipe_gear_loop");

    /**
     * One id serves as both the registry key and the event's own location, so for
     * "dwarven_sphere_walk" each is MOD_ID:dwarven_sphere_walk.
     */
    private static SoundEvent registerSoundEvent(String name) {
        ResourceLocation id = new ResourceLocation(PelneMex.MOD_ID, name);
        return Registry.m_122965_(BuiltInRegistries.f_256894_, id, SoundEvent.m_262824_(id));
    }

    public static void registerSounds() {
        PelneMex.LOGGER.info("Registering sounds for " + PelneMex.MOD_ID);
    }
}
