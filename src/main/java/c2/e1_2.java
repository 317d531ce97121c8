package c2;

/** The state before anything was read; {@link #b} is its only instance. */
public final class e1_2 extends d1_2 {
    public static final e1_2 b = new e1_2();

    private e1_2() {
        super(-1);
    }
}
