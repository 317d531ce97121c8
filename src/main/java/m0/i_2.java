package m0;

/** Use case checks. */
public final class i_2 {
    private i_2() {
    }

    public static boolean t(c0.UseCase useCase) {
        return useCase.captureType == e0.UseCaseType.VIDEO_CAPTURE;
    }
}
