package b8;

/** The caller's callback for the result of a camera call. */
public interface o0_2 {
    void success(Object value);

    void error(Throwable error);
}
