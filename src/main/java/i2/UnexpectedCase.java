package i2;

/** Fails on a case the code does not expect. */
public final class UnexpectedCase {
    private UnexpectedCase() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
