package g8;

/** A sink that forwards each value to a Flutter event sink; only kind 0 is made. */
public final class EventSinkForwarder {
    public final int kind;

    public final w7.g_2 target;

    public EventSinkForwarder(int kind, w7.g_2 target) {
        this.kind = kind;
        this.target = target;
    }

    public void success(Object value) {
        this.target.success(value);
    }
}
