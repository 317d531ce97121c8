package util;

/** Receives the values it is handed. */
public interface ValueSink {
    void accept(Object value);
}
