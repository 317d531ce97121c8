package c0;

/** The image analysis use case. */
public final class v0_2 extends n2_2 {
    public v0_2() {
        super(e0.d_2.IMAGE_ANALYSIS);
    }
}
