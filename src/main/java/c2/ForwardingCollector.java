package c2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A collector that passes each value on to the collector it wraps; only kind 0 is made. */
public final class ForwardingCollector implements FlowCollector {
    public final int kind;

    public final FlowCollector target;

    public ForwardingCollector(FlowCollector target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        return this.target.emit(value, completion);
    }
}
