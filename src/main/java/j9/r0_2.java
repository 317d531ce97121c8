package j9;

import java.util.concurrent.atomic.AtomicReference;

/** A mutable state; a null value is stored as {@code k9.c.b}. */
public final class r0_2 {
    private final AtomicReference<Object> value;

    r0_2(Object value) {
        this.value = new AtomicReference<>(value);
    }

    public Object g() {
        Object v = this.value.get();
        return v == k9.c.b ? null : v;
    }

    public boolean i(Object expected, Object update) {
        return this.value.compareAndSet(expected, update);
    }
}
