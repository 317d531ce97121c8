package c0;

/** The preview use case. */
public final class Preview extends UseCase {
    public Preview() {
        super(e0.UseCaseType.PREVIEW);
    }
}
