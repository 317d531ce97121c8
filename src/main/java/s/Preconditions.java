/*
 * Throws IllegalArgumentException with the given message when the condition is false.
 */
package s;

/** Argument checks with a message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
