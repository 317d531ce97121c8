package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** A failure of RTSP playback, reported to the session's listener. */
public class RtspPlaybackException extends IOException {
    public RtspPlaybackException(String message) {
        super(message);
    }

    public RtspPlaybackException(Throwable cause) {
        super(cause);
    }
}
