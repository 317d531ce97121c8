package f0;

/** The stabilization feature. */
public final class e_2 extends d0.a_2 {
    public e_2() {
        super(b_2.STABILIZATION);
    }
}
