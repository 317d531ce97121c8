package s;

/** Checks a feature combination against the camera. */
public final class u_2 {
    private u_2() {
    }

    public static void x(i0.c0_2 cameraInfo, c0.q1_2 group, e0.c combination) throws o0.d_2 {
        if (!cameraInfo.combinations.contains(combination.features)) {
            throw new IllegalArgumentException(combination.features + " with " + group.e + " is not supported.");
        }
    }
}
