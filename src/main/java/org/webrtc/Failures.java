package org.webrtc;

/** Failure helpers for states the code does not expect. */
public final class Failures {
    private Failures() {
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void assertionFailed(String message) {
        throw new AssertionError(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
