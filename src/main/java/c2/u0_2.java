package c2;

/** The final state, after which nothing is read. */
public final class u0_2 extends d1_2 {
    public u0_2(int version) {
        super(version);
    }
}
