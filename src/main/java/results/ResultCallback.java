package results;

import java.util.concurrent.CompletableFuture;

/** Completion a caller can wait on: set gives it a value, setException a failure. */
public class ResultCallback extends CompletableFuture<Object> {
    public void set(Object value) {
        complete(value);
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
