// Stand-in for DataFixerUpper's DataResult: either a value or an error message.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R result;
    private final Supplier<String> message;

    private DataResult(R result, Supplier<String> message) {
        this.result = result;
        this.message = message;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(result, null);
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(null, message);
    }

    public Optional<R> result() {
        return Optional.ofNullable(result);
    }

    public Optional<String> error() {
        return message == null ? Optional.empty() : Optional.of(message.get());
    }
}
