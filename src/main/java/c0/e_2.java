package c0;

import android.util.Log;

import camera.Checks;

/** The camera's log calls. */
public final class e_2 {
    private e_2() {
    }

    public static void u(String tag, String message) {
        Checks.debug(tag, message);
    }

    /** Cuts a tag to the 23 characters that Log.isLoggable accepts on older Android. */
    public static String V(String tag) {
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static boolean L(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void Y(String tag, String message, Throwable error) {
        Checks.warn(tag, message, error);
    }
}
