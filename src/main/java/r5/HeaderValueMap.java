package r5;

import java.util.LinkedHashMap;

/** The header builder's map from name to values, kept in insertion order. */
public final class HeaderValueMap extends LinkedHashMap {
    public static HeaderValueMap create() {
        return new HeaderValueMap();
    }
}
