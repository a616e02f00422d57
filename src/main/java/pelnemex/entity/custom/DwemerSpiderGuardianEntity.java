/*
 * Guardian variant of the spider: it inherits every goal, animation and attack hook and changes
 * only three attribute values, so the same code fights with stronger numbers.
 */
package pelnemex.entity.custom;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The spider's armoured guardian form: the same behaviour, sturdier and harder-hitting.
 */
public class DwemerSpiderGuardianEntity extends DwemerSpiderEntity {
    public DwemerSpiderGuardianEntity(EntityType<? extends DwemerSpiderGuardianEntity> entityType, Level world) {
        super(entityType, world);
    }

    public static AttributeSupplier.Builder setAttributes() {
        // Starts from the spider's builder; each later value replaces the earlier one for the same
        // attribute.
        return DwemerSpiderEntity.setAttributes()
                .m_22268_(Attributes.f_22276_, 40.0D)
                .m_22268_(Attributes.f_22284_, 8.0D)
                .m_22268_(Attributes.f_22281_, 7.0D);
    }
}
