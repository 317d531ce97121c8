package n0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Future helpers over CompletableFuture. */
public final class Futures {
    private Futures() {
    }

    /** Runs the callback on the executor once the future completes, with its value or its cause. */
    public static <V> void addCallback(CompletableFuture<V> future, FutureCallback callback, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(() -> {
            if (error == null) {
                callback.onResult(value);
            } else {
                callback.handleError(error instanceof CompletionException && error.getCause() != null ? error.getCause() : error);
            }
        }));
    }

    /** A view of the future that cancelling does not pass on to it. */
    public static <V> CompletableFuture<V> nonCancellationPropagating(CompletableFuture<V> future) {
        return future.copy();
    }
}
