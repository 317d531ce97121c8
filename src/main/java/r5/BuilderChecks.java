package r5;

import java.util.Objects;

/** Checks on the entries and sizes handed to the header builder. */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
    }

    public static void checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative: " + value);
        }
    }
}
