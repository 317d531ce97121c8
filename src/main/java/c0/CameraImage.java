package c0;

/** An image the camera hands out; closing it gives its buffer back. */
public interface CameraImage {
    void close();
}
