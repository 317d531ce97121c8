package l8;

/** The unit value, returned by calls that have no result; {@link #a} is its only instance. */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }
}
