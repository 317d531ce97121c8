package g0;

/** No supported set of features was found. */
public final class b_2 implements e_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
