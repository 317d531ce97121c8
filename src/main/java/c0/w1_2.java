package c0;

/** The preview use case. */
public final class w1_2 extends n2_2 {
    public w1_2() {
        super(e0.d_2.PREVIEW);
    }
}
