package f6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A value fixed when it is made; {@link #J()} sends it to a new sink {@code q}. */
public final class FixedValueSource {
    public g8.EventSinkForwarder q;

    private Object value;

    public FixedValueSource(Object value) {
        this.value = value;
    }

    /** Called when {@code q} changes: a new sink gets the current value at once. */
    public void J() {
        if (this.q != null) {
            this.q.success(this.value);
        }
    }

    public Object collect(FlowCollector collector, Continuation completion) {
        return collector.emit(this.value, completion);
    }
}
