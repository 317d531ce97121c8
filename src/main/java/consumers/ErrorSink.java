package consumers;

/** Receives errors. */
public interface ErrorSink {
    void accept(Throwable error);
}
