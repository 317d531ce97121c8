package r5;

import java.util.LinkedHashMap;

/** The header builder's map from name to values, kept in insertion order. */
public final class u_2 extends LinkedHashMap {
    public static u_2 a() {
        return new u_2();
    }
}
