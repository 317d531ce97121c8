package s;

/** Argument checks with a message. */
public final class v_2 {
    private v_2() {
    }

    public static void j(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
