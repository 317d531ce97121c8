package c0;

import android.util.Log;

import camera.Checks;

/** The camera's log calls. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        Checks.debug(tag, message);
    }

    /** Cuts a tag to the 23 characters that Log.isLoggable accepts on older Android. */
    public static String truncateTag(String tag) {
        return tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void warn(String tag, String message, Throwable error) {
        Checks.warn(tag, message, error);
    }
}
