package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** A failure of RTSP playback, reported to the session's listener. */
public class k_2 extends IOException {
    public k_2(String message) {
        super(message);
    }

    public k_2(Throwable cause) {
        super(cause);
    }
}
