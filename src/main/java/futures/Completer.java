package futures;

import results.ResultCallback;

/** Completes the future it was handed out for. */
public class Completer extends ResultCallback {
}
