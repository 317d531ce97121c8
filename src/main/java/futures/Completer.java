package futures;

import results.ResultCallback;

/** Completes the future it was handed out for; {@code a} is {@code set} under the name a surface request calls. */
public class Completer extends ResultCallback {
    public void a(Object value) {
        set(value);
    }
}
