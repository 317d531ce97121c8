package i2;

/** Fails on a case the code does not expect. */
public final class o_2 {
    private o_2() {
    }

    public static void o() {
        throw new IllegalStateException();
    }
}
