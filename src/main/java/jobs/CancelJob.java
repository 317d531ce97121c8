package jobs;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

/** A job that ends when it is cancelled. */
public final class CancelJob extends CompletableFuture<Object> implements Cancellable {
    @Override
    public void cancel(CancellationException cause) {
        completeExceptionally(cause != null ? cause : new CancellationException());
    }
}
