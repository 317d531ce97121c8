package k9;

/** Holds the marker stored in place of a null value. */
public final class NullSurrogate {
    public static final l9.Symbol NULL = new l9.Symbol();

    private NullSurrogate() {
    }
}
