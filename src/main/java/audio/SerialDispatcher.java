package audio;

import camera.CloseableResource;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs the tasks for one resource in order on its executor, until it is closed. */
public final class SerialDispatcher {
    public final AtomicBoolean closed = new AtomicBoolean();
    public Executor executor;
    public CloseableResource resource;
}
