package collect;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that cannot change once made; its keys keep their order. */
public final class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap(Map.of());

    private final Map entries;

    public FrozenMap(Map entries) {
        this.entries = new LinkedHashMap(entries);
    }

    /** Maps keysAndValues[2i] to keysAndValues[2i + 1] for the first size pairs; the last argument is not used. */
    public static FrozenMap fromPairs(int size, Object[] keysAndValues, Object ignored) {
        Map entries = new LinkedHashMap();
        for (int i = 0; i < size; i++) {
            entries.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return new FrozenMap(entries);
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public FrozenList keySet() {
        return FrozenList.copyOf(entries.keySet());
    }
}
