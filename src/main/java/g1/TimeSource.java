package g1;

import android.os.SystemClock;

/** The encoder's clock. */
public final class TimeSource {
    /** The time since boot, in microseconds. */
    public long p() {
        return SystemClock.uptimeMillis() * 1000;
    }
}
