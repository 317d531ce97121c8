package futures;

import outcomes.Outcome;

/** Passes a future's outcome or failure on to a completer. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static void complete(Outcome outcome, Completer completer) {
        completer.set(outcome);
    }

    public static void fail(Throwable error, Completer completer) {
        completer.setException(error);
    }
}
