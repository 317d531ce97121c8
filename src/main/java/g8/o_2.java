package g8;

/** A sink that forwards each value to a Flutter event sink; only kind 0 is made. */
public final class o_2 {
    public final int kind;

    public final w7.g_2 target;

    public o_2(int kind, w7.g_2 target) {
        this.kind = kind;
        this.target = target;
    }

    public void success(Object value) {
        this.target.success(value);
    }
}
