package c0;

/** A use case bound to the camera; {@code captureType} says what kind of stream it takes. */
public class n2_2 {
    public final e0.d_2 captureType;

    public n2_2(e0.d_2 captureType) {
        this.captureType = captureType;
    }
}
