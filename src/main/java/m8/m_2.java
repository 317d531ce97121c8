package m8;

import java.util.Collection;

/** Collection size helpers. */
public final class m_2 {
    private m_2() {
    }

    /** The size of a collection, or the default for any other iterable. */
    public static int M(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
