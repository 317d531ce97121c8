package k9;

/** Holds the marker stored in place of a null value. */
public final class c {
    public static final l9.t_2 b = new l9.t_2();

    private c() {
    }
}
