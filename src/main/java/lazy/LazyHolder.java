package lazy;

import java.util.function.Supplier;

/** Creates its value on the first getValue and tells whether it has. */
public final class LazyHolder {
    private Supplier factory;
    private Object value;

    public LazyHolder(Supplier factory) {
        this.factory = factory;
    }

    public synchronized Object getValue() {
        if (factory != null) {
            value = factory.get();
            factory = null;
        }
        return value;
    }

    public synchronized boolean isInitialized() {
        return factory == null;
    }
}
