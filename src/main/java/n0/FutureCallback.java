package n0;

/** Told how a watched future ended. */
public interface FutureCallback {
    void onResult(Object result);

    void handleError(Throwable error);
}
