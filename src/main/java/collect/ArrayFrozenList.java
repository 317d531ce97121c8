/*
 * Backs a frozen list with an array: get reads that slot, and size is the array's length.
 */
package collect;

/** A frozen list kept in an array. */
public final class ArrayFrozenList extends FrozenList {
    /**
     * A shared empty list that FrozenMultimap.get returns for keys with no values.
     */
    public static final FrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    private final Object[] items;

    ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
