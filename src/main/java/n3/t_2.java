package n3;

/** A seek map for a stream that cannot be seeked, giving only its duration in µs. */
public final class t_2 {
    public final long a;

    public t_2(long durationUs) {
        this.a = durationUs;
    }
}
