// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public record DataResult<R>(Optional<R> result) {
    public static <R> DataResult<R> success(R result) { return new DataResult<>(Optional.of(result)); }

    /**
     * Drops the message, unlike DataFixerUpper.
     */
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(Optional.empty()); }
}
