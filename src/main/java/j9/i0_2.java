package j9;

/** Makes mutable states. */
public final class i0_2 {
    private i0_2() {
    }

    public static r0_2 b(Object value) {
        return new r0_2(value == null ? k9.c.b : value);
    }
}
