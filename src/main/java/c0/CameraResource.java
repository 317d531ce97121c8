package c0;

/** A camera resource held open for a pending operation. */
public interface CameraResource {
    void close();
}
