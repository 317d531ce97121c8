package util;

/** Media time helpers. */
public final class MediaUtil {
    /** The value of a time that is not set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private MediaUtil() {
    }

    public static long toMicros(long ms) {
        return ms == TIME_UNSET ? ms : ms * 1000;
    }
}
