package org.webrtc;

/** Failure helpers for states the code does not expect. */
public final class h_2 {
    private h_2() {
    }

    public static void b() {
        throw new IllegalStateException();
    }

    public static void c(String message) {
        throw new AssertionError(message);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }
}
