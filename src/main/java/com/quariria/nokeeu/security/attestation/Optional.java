/*
 * A minimal optional holder: ofNullable shares one EMPTY instance for null and wraps anything
 * else. get throws on the empty one, so callers check isPresent first.
 */
package com.quariria.nokeeu.security.attestation;

/**
 * A value that may be absent (the attestation fields are optional), usable below API 24.
 */
public final class Optional<T> {

    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    /**
     * The unchecked cast is sound because EMPTY holds no value of any type.
     */
    @SuppressWarnings("unchecked")
    static <T> Optional<T> ofNullable(T value) {
        return value == null ? (Optional<T>) EMPTY : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * The value; throws IllegalStateException when absent.
     */
    public T get() {
        if (value == null) {
            throw new IllegalStateException("No value present");
        }
        return value;
    }
}
