package rtsp;

import androidx.datastore.preferences.protobuf.k_2;

/** A SETUP over a transport other than TCP that the server refused with 461. */
public final class TransportException extends k_2 {
    public TransportException(String message) {
        super(message);
    }
}
