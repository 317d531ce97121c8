/*
 * Reports malformed protocol input as an IOException, built only through the static create factory
 * because the constructor is private.
 */
package parsing;

import java.io.IOException;

/** Malformed input met while parsing a message. */
public final class ProtocolException extends IOException {
    private ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ProtocolException create(String message, Throwable cause) {
        return new ProtocolException(message, cause);
    }
}
