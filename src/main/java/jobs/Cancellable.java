package jobs;

import java.util.concurrent.CancellationException;

/** Work that can be cancelled; a null cause means a plain cancellation. */
public interface Cancellable {
    void cancel(CancellationException cause);
}
