package f6;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A value fixed when it is made; {@link #J()} sends it to a new sink {@code q}. */
public final class d0_2 {
    public g8.o_2 q;

    private Object value;

    public d0_2(Object value) {
        this.value = value;
    }

    /** Called when {@code q} changes: a new sink gets the current value at once. */
    public void J() {
        if (this.q != null) {
            this.q.success(this.value);
        }
    }

    public Object w(FlowCollector collector, Continuation completion) {
        return collector.emit(this.value, completion);
    }
}
