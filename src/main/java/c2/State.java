package c2;

/** A data-store state; {@code a} is the version of the data it was read at. */
public abstract class State {
    public final int a;

    protected State(int a) {
        this.a = a;
    }
}
