package f2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Wraps a block so it can be handed on; calls run the wrapped block. Only kind 0 is made. */
public final class ForwardingBlock implements Function2 {
    public final int kind;

    public final Function2 target;

    public ForwardingBlock(Function2 target, Continuation completion, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return this.target.invoke(first, second);
    }
}
