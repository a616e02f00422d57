package pelnemex;

import java.util.function.*;

import net.minecraft.client.main.*;
import net.minecraft.server.level.*;

/** Runs the launcher's game tick until a condition holds. */
final class Host {
    private Host() {}

    /** The tick on which done first held, or -1 if it did not within maxTicks. */
    static int until(ServerLevel level, int maxTicks, BooleanSupplier done) {
        for (int tick = 1; tick <= maxTicks; tick++) {
            Main.tick(level);
            if (done.getAsBoolean()) return tick;
        }
        return -1;
    }
}
