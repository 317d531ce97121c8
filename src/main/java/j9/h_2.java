package j9;

/** Receives the values of a source one at a time. */
public interface h_2 {
    Object emit(Object value, p8.c completion);
}
