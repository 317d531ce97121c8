package pending;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Holds a pending operation's future and waits for its outcome. */
public final class FutureHolder {
    public Future future;

    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }
}
