package rtsp;

import androidx.datastore.preferences.protobuf.RtspPlaybackException;

/** A SETUP over a transport other than TCP that the server refused with 461. */
public final class TransportException extends RtspPlaybackException {
    public TransportException(String message) {
        super(message);
    }
}
