/*
 * Two Tier constants keep their constructor arguments in final fields, and each overriding getter
 * returns one of them unchanged, apart from m_6282_, which runs the stored supplier on each call.
 */
package pelnemex.item;

import java.util.function.Supplier;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * DWARVEN_2 is the stronger tier. The repair ingot is looked up only when asked, since ModItems
 * itself uses these tiers.
 */
public enum ModToolMaterial implements Tier {
    /**
     * Arguments run level, uses, speed, attack bonus, enchantment value, then the supplier for the
     * repair ingredient.
     */
    DWARVEN_1(3, 1200, 7.0F, 2.5F, 14, () -> Ingredient.m_43929_(ModItems.DWEMER_METAL_INGOT)),
    /**
     * Over DWARVEN_1 it adds one level, 600 uses, 1.0 speed, 1.0 attack bonus and 2 enchantment
     * value.
     */
    DWARVEN_2(4, 1800, 8.0F, 3.5F, 16, () -> Ingredient.m_43929_(ModItems.DWEMER_METAL_INGOT));

    private final int level;
    private final int uses;
    private final float speed;
    private final float attackDamageBonus;
    private final int enchantmentValue;
    private final Supplier<Ingredient> repairIngredient;

    ModToolMaterial(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue, Supplier<Ingredient> repairIngredient) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
        this.enchantmentValue = enchantmentValue;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int m_6609_() { return uses; }

    @Override
    public float m_6624_() { return speed; }

    @Override
    public float m_6631_() { return attackDamageBonus; }

    @Override
    public int m_6604_() { return level; }

    @Override
    public int m_6601_() { return enchantmentValue; }

    @Override
    public Ingredient m_6282_() { return repairIngredient.get(); }
}
