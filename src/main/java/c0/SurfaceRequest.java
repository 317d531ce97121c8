package c0;

/** A request for a surface to draw the camera's frames on; {@code completer} completes once it is let go. */
public final class SurfaceRequest {
    public final futures.Completer completer = new futures.Completer();

    public volatile boolean closed;

    /** Closes the request: the camera draws to the surface no more. */
    public void close() {
        this.closed = true;
    }
}
