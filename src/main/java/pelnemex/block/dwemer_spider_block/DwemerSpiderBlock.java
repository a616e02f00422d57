/*
 * Spider block whose only behaviour is creating a DwemerSpiderBlockEntity for GeckoLib to draw.
 */
package pelnemex.block.dwemer_spider_block;

import pelnemex.block.block.AnimatedEntityBlock;

public class DwemerSpiderBlock extends AnimatedEntityBlock {
    public DwemerSpiderBlock(Properties properties) {
        super(properties, DwemerSpiderBlockEntity::new);
    }
}
