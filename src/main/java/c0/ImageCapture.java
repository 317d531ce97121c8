package c0;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The image capture use case. While its flash mode is locked, {@code s_3} holds the mode it had
 * when the lock was taken; {@code flashMode} is the mode asked for since.
 */
public final class ImageCapture extends UseCase {
    public final AtomicReference<Integer> s_3 = new AtomicReference<>();

    public final i0.CameraControl control;

    public volatile int flashMode;

    public ImageCapture(i0.CameraControl control, int flashMode) {
        super(e0.UseCaseType.IMAGE_CAPTURE);
        this.control = control;
        this.flashMode = flashMode;
    }

    public int I() {
        return this.flashMode;
    }

    /** Applies the current flash mode to the camera. */
    public void M() {
        this.control.setFlashMode(this.flashMode);
    }
}
