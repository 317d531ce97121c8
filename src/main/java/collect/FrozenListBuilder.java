package collect;

import java.util.ArrayList;

/** Collects items in order, then freezes them into a FrozenList. */
public final class FrozenListBuilder {
    private final ArrayList items;

    public FrozenListBuilder(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    public FrozenList build() {
        return FrozenList.copyOf(items);
    }
}
