package c0;

/** A use case bound to the camera; {@code captureType} says what kind of stream it takes. */
public class UseCase {
    public final e0.UseCaseType captureType;

    public UseCase(e0.UseCaseType captureType) {
        this.captureType = captureType;
    }
}
