package c0;

/** A camera operation was cancelled before it finished. */
public final class o_2 extends Exception {
}
