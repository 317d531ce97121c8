package f2;

/** Wraps a block so it can be handed on; calls run the wrapped block. Only kind 0 is made. */
public final class c implements y8.p_2 {
    public final int kind;

    public final y8.p_2 target;

    public c(y8.p_2 target, p8.c completion, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return this.target.invoke(first, second);
    }
}
