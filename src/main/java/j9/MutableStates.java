/*
 * Creates MutableState instances, storing null as the surrogate marker that getValue turns back
 * into null.
 */
package j9;

/** Makes mutable states. */
public final class MutableStates {
    private MutableStates() {
    }

    public static MutableState create(Object value) {
        return new MutableState(value == null ? k9.NullSurrogate.NULL : value);
    }
}
