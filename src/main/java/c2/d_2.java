package c2;

/** A state holding data read at its version. */
public final class d_2 extends d1_2 {
    public d_2(int version) {
        super(version);
    }
}
