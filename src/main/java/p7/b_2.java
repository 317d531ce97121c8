package p7;

/** Header set builder (kind 9, the only kind made): q maps each header name to the builder of its values. */
public final class b_2 {
    public final int kind;
    public r5.u_2 q;

    public b_2(int kind, boolean unused) {
        this.kind = kind;
    }
}
