// Stand-in for the device's video codec and whoever hears of the encoder's errors.
package g1;

import java.util.ArrayList;
import java.util.List;

/** Keeps the input buffers queued to the codec, and each error reported as "code: message". */
public final class Codec {
    public final List<EncoderInputBuffer> queued = new ArrayList<>();

    public final List<String> errors = new ArrayList<>();

    /** When set, queueing throws it, as a codec that has stopped does. */
    public RuntimeException failure;

    public void queue(EncoderInputBuffer buffer) {
        if (failure != null) {
            throw failure;
        }
        queued.add(buffer);
    }

    public void onError(int code, String message, Throwable cause) {
        errors.add(code + ": " + message);
    }
}
