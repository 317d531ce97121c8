package m0;

/** Use case checks. */
public final class i_2 {
    private i_2() {
    }

    public static boolean t(c0.n2_2 useCase) {
        return useCase.captureType == e0.d_2.VIDEO_CAPTURE;
    }
}
