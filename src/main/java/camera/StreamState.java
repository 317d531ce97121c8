package camera;

/** A camera stream's state, as handed to its observers. */
public final class StreamState {
}
