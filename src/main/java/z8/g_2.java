package z8;

import java.util.Objects;

/** Null-safe comparison. */
public final class g_2 {
    private g_2() {
    }

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
