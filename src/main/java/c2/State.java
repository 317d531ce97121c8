package c2;

/** A data-store state; {@code version} is the version of the data it was read at. */
public abstract class State {
    public final int version;

    protected State(int version) {
        this.version = version;
    }
}
