package c0;

/** The image analysis use case. */
public final class ImageAnalysis extends UseCase {
    public ImageAnalysis() {
        super(e0.UseCaseType.IMAGE_ANALYSIS);
    }
}
