package m8;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/** List helpers that return new collections. */
public final class k_2 {
    private k_2() {
    }

    public static List c0(Collection items) {
        return new ArrayList(items);
    }

    /** The distinct items, in their first order. */
    public static LinkedHashSet f0(Collection items) {
        return new LinkedHashSet(items);
    }

    public static List X(Collection items, Object added) {
        ArrayList result = new ArrayList(items);
        result.add(added);
        return result;
    }
}
