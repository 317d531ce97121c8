package o0;

/** The camera could not be reached to answer a query. */
public final class CameraUnavailableException extends Exception {
}
