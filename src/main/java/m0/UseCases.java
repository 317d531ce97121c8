/*
 * Compares a use case's capture type against the video-capture type.
 */
package m0;

/** Use case checks. */
public final class UseCases {
    private UseCases() {
    }

    public static boolean isVideoCapture(c0.UseCase useCase) {
        return useCase.captureType == e0.UseCaseType.VIDEO_CAPTURE;
    }
}
