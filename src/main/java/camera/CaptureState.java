package camera;

/** A camera capture's state, as handed to its observers. */
public final class CaptureState {
}
