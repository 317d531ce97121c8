package c2;

/** A data-store state; {@code a} is the version of the data it was read at. */
public abstract class d1_2 {
    public final int a;

    protected d1_2(int a) {
        this.a = a;
    }
}
