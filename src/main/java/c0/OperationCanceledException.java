package c0;

/** A camera operation was cancelled before it finished. */
public final class OperationCanceledException extends Exception {
}
