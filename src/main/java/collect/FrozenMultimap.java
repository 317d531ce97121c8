package collect;

/** A frozen map from each key to its frozen list of values. */
public final class FrozenMultimap {
    public final FrozenMap map;

    public FrozenMultimap(FrozenMap map) {
        this.map = map;
    }

    /** The values under key, an empty list when it has none. */
    public FrozenList get(Object key) {
        FrozenList values = (FrozenList) map.get(key);
        return values == null ? ArrayFrozenList.EMPTY : values;
    }
}
