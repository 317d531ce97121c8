package j9;

import java.util.concurrent.atomic.AtomicReference;

/** A mutable state; a null value is stored as {@code k9.NullSurrogate.NULL}. */
public final class MutableState {
    private final AtomicReference<Object> value;

    MutableState(Object value) {
        this.value = new AtomicReference<>(value);
    }

    public Object getValue() {
        Object v = this.value.get();
        return v == k9.NullSurrogate.NULL ? null : v;
    }

    public boolean compareAndSet(Object expected, Object update) {
        return this.value.compareAndSet(expected, update);
    }
}
