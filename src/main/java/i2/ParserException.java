/*
 * Builds parse failures through two static factories because the constructor is private.
 */
package i2;

import java.io.IOException;

/** Thrown when a stream or document cannot be parsed. */
public final class ParserException extends IOException {
    private ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException malformed(String message, String detail) {
        // Message "bad" and detail "x" give "bad: x", while a null message leaves only the detail.
        return new ParserException(message == null ? detail : message + ": " + detail, null);
    }

    public static ParserException withCause(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
