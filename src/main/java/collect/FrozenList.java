/*
 * Lists that are read but never changed; copyOf copies a collection through its array.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;

/** A list that cannot change once made. */
public abstract class FrozenList extends AbstractList {

    public static FrozenList copyOf(Collection items) {
        // A list that is already frozen comes back as it is, not copied.
        return items instanceof FrozenList ? (FrozenList) items : new ArrayFrozenList(items.toArray());
    }

    public Iterator frozenIterator() {
        return iterator();
    }
}
