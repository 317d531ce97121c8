package b8;

/** Delivers a value or an error to the caller's callback. */
public final class u1 {
    private u1() {
    }

    public static void b(Object value, o0_2 callback) {
        callback.success(value);
    }

    public static void a(Throwable error, o0_2 callback) {
        callback.error(error);
    }
}
