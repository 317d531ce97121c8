package audio;

import camera.CloseableResource;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Holds a resource's executor, the resource and whether it is closed. */
public final class SerialDispatcher {
    public final AtomicBoolean closed = new AtomicBoolean();
    public Executor executor;
    public CloseableResource resource;
}
