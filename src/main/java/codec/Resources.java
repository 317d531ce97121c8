package codec;

import lazy.LazyHolder;
import pipeline.PresenceSource;
import pipeline.SourceState;

import java.util.concurrent.atomic.AtomicBoolean;

/** The resources a camera runtime tears down once: source state, presence source and session. */
public final class Resources {
    public final AtomicBoolean closed = new AtomicBoolean();
    public SourceState sourceState;
    public PresenceSource presenceSource;
    public LazyHolder lazySession;
}
