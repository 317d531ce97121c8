package c2;

/** A state whose read failed. */
public final class w0_2 extends d1_2 {
    public w0_2(int version) {
        super(version);
    }
}
