package p7;

/** Header set builder (kind 9, the only kind made): values maps each header name to the builder of its values. */
public final class HeaderSetBuilder {
    public final int kind;
    public r5.HeaderValueMap values;

    public HeaderSetBuilder(int kind, boolean unused) {
        this.kind = kind;
    }
}
