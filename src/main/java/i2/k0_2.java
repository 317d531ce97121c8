package i2;

import java.io.IOException;

/** Thrown when a stream or document cannot be parsed. */
public final class k0_2 extends IOException {
    private k0_2(String message, Throwable cause) {
        super(message, cause);
    }

    public static k0_2 a(String message, String detail) {
        return new k0_2(message == null ? detail : message + ": " + detail, null);
    }

    public static k0_2 b(String message, Throwable cause) {
        return new k0_2(message, cause);
    }
}
