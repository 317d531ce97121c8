package c0;

/** A camera resource held open for a pending operation. */
public interface a1_2 {
    void close();
}
