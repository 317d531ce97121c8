package w7;

/** Stand-in for the Flutter engine's event sink of an event channel. */
public interface g_2 {
    void success(Object event);
}
