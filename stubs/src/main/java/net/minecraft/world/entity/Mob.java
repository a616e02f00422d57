// Stand-in for Minecraft 1.20.1's Mob.
package net.minecraft.world.entity;

import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    public int f_21363_;
    protected final LookControl f_21365_ = new LookControl(this);
    protected final MoveControl f_21342_ = new MoveControl(this);
    protected final PathNavigation f_21344_;
    private final BodyRotationControl bodyRotationControl;
    private LivingEntity target;
    private boolean aggressive;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = m_6037_(level);
        this.bodyRotationControl = m_7560_();
        if (!level.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_);
    }

    protected void m_8099_() { }

    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    protected BodyRotationControl m_7560_() { return new BodyRotationControl(this); }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  SpawnGroupData data, CompoundTag nbt) {
        return data;
    }

    @Override
    public void m_8119_() {
        if (m_6084_() && f_19796_.m_188503_(1000) < f_21363_++) {
            f_21363_ = -m_8100_();
            m_8032_();
        }
        super.m_8119_();
        bodyRotationControl.m_8121_();
    }

    @Override
    protected final void m_6140_() {
        // Both selectors run a full pass on every tick in this stub, with no sensing or jump
        // control, while the game alternates full passes with ticks of only the running goals.
        f_21346_.tick();
        f_21345_.tick();
        f_21344_.tick();
        f_21342_.tick();
        f_21365_.tick();
    }

    public int m_8100_() { return 80; }

    protected SoundEvent m_7515_() { return null; }

    public void m_8032_() {
        SoundEvent sound = m_7515_();
        if (sound != null) m_5496_(sound, 1.0F, 1.0F);
    }

    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    public boolean m_5912_() { return aggressive; }

    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }

    public LookControl m_21563_() { return f_21365_; }

    public MoveControl m_21566_() { return f_21342_; }

    public PathNavigation m_21573_() { return f_21344_; }

    public void m_21564_(float zza) { this.zza = zza; }

    public void m_21570_(float xxa) { this.xxa = xxa; }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        m_21564_(speed);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // This only deals the attack-damage attribute value, unlike the game's attack, which also
        // applies knockback and enchantment effects.
        return target.m_6469_(m_269291_().m_269333_(this), (float) m_21133_(Attributes.f_22281_));
    }

    /**
     * Nothing is saved in this stub, unlike the game's mob.
     */
    @Override
    protected void m_7380_(CompoundTag nbt) { }

    @Override
    protected void m_7378_(CompoundTag nbt) { }
}
