package m8;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set helpers. */
public final class y_2 {
    private y_2() {
    }

    /** The set followed by the added elements, without repeats. */
    public static LinkedHashSet G(Set set, Collection added) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.addAll(added);
        return result;
    }
}
