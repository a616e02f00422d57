// Stand-in for Minecraft 1.20.1's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity extends Entity {
    public float f_20883_;
    public float f_20884_;
    public float f_20885_;
    public int f_20916_;
    protected float zza;
    protected float xxa;
    private final Map<Attribute, AttributeInstance> attributes;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private ItemStack useItem = ItemStack.f_41583_;
    private float health;
    private float lastHurt;
    private float speed;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type).createInstances();
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public boolean m_21224_() { return health <= 0; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }

    public RandomSource m_217043_() { return f_19796_; }

    /** The game's i-frames: within 10 ticks of a hit, only what a bigger hit adds lands. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || m_21224_()) return false;
        boolean fresh = f_19802_ <= 10;
        if (!fresh && amount <= lastHurt) return false;
        // Health drops by the raw amount here, while the game first applies armor, enchantments,
        // resistance and absorption, and a raised shield can block the hit.
        m_21153_(health - (fresh ? amount : amount - lastHurt));
        lastHurt = amount;
        if (fresh) {
            f_19802_ = 20;
            f_20916_ = 10;
        }
        // No knockback is applied here, while the game pushes the target away from the attacker.
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        Level.trace.accept("hit " + this + " by " + source.m_7639_() + " for " + amount + ", health " + health);
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (death != null) m_5496_(death, 1.0F, 1.0F);
            // The entity is removed at once here, while the game plays the death animation and
            // removes it about 20 ticks later.
            m_142687_(RemovalReason.KILLED);
        } else if (fresh) {
            m_6677_(source);
        }
        return true;
    }

    protected void m_6677_(DamageSource source) {
        SoundEvent sound = m_7975_(source);
        if (sound != null) m_5496_(sound, 1.0F, 1.0F);
    }

    protected SoundEvent m_7975_(DamageSource source) { return null; }

    protected SoundEvent m_5592_() { return null; }

    public LivingEntity m_21188_() { return lastHurtByMob; }

    public int m_21213_() { return lastHurtByMobTimestamp; }

    public void m_6703_(LivingEntity attacker) {
        lastHurtByMob = attacker;
        lastHurtByMobTimestamp = f_19797_;
    }

    public boolean m_7327_(Entity target) { return false; }

    /**
     * Only the levels are compared here, while the game also rejects targets more than 128 blocks
     * away and casts a ray for blocking blocks.
     */
    public boolean m_142582_(Entity other) { return other.m_9236_() == m_9236_(); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public void m_6672_(InteractionHand hand) { useItem = m_21120_(hand); }

    public ItemStack m_21211_() { return useItem; }

    public void m_5810_() { useItem = ItemStack.f_41583_; }

    /**
     * True as soon as a shield is in use, while the game waits until it has been used for 5 ticks.
     */
    public boolean m_21254_() { return useItem.m_41720_() instanceof ShieldItem; }

    @Override
    public float m_6080_() { return f_20885_; }

    @Override
    public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; }

    @Override
    public void m_5618_(float yBodyRot) { f_20883_ = yBodyRot; }

    public void m_7910_(float speed) { this.speed = speed; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_20916_ > 0) f_20916_--;
        if (f_19802_ > 0) f_19802_--;
        f_20884_ = f_20883_;
        f_19859_ = m_146908_();
        if (!m_9236_().f_46443_) m_6140_();
        travel();
    }

    protected void m_6140_() { }

    /** The game's ground travel: input turned by the yaw, friction 0.546, gravity 0.08. */
    private void travel() {
        Vec3 input = new Vec3(xxa *= 0.98F, 0, zza *= 0.98F);
        if (input.m_82556_() > 1) input = input.m_82541_();
        input = input.m_82490_(speed);
        float sin = Mth.m_14031_(m_146908_() * ((float) Math.PI / 180F));
        float cos = Mth.m_14089_(m_146908_() * ((float) Math.PI / 180F));
        Vec3 d = m_20184_().m_82520_(input.f_82479_ * cos - input.f_82481_ * sin, -0.08, input.f_82481_ * cos + input.f_82479_ * sin);
        m_20256_(d);
        moveBy(d);
        m_20334_(m_20184_().f_82479_ * 0.546, m_20184_().f_82480_ * 0.98, m_20184_().f_82481_ * 0.546);
    }
}
