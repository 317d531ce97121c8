package c2;

/** A collector that passes each value on to the collector it wraps; only kind 0 is made. */
public final class t_2 implements j9.h_2 {
    public final int kind;

    public final j9.h_2 target;

    public t_2(j9.h_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object emit(Object value, p8.c completion) {
        return this.target.emit(value, completion);
    }
}
