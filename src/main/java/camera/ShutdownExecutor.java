package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Executor that runs on a delegate service, shut down under its lock. */
public final class ShutdownExecutor implements Executor {
    public final Object lock = new Object();
    public ExecutorService delegate;

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
