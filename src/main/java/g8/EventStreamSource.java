package g8;

/** Holds the value source an event channel streams. */
public final class EventStreamSource {
    public final f6.FixedValueSource source;

    public EventStreamSource(f6.FixedValueSource source) {
        this.source = source;
    }
}
