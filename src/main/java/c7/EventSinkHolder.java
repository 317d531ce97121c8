package c7;

/** Keeps the event sink of a listening event channel, null while nobody listens. */
public final class EventSinkHolder {
    public w7.h_2 sink;
}
