/*
 * Throws a bare IllegalArgumentException or IllegalStateException, with no message, when a
 * condition is false. The log helpers pass tag, message and error straight to Android's Log.
 */
package camera;

import android.util.Log;

/** Argument and state checks, and the log calls that go with them. */
public final class Checks {
    private Checks() {
    }

    /**
     * A true condition returns with no effect.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
