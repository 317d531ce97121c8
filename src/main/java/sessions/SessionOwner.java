package sessions;

import java.util.concurrent.atomic.AtomicReference;

/** Owns a session and keeps its current part, the one that is released. */
public final class SessionOwner {
    public final AtomicReference current = new AtomicReference();
}
