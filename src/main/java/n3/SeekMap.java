package n3;

import java.util.List;

/**
 * A seek map: the stream's duration in µs and its cue points, each a time in µs and a cluster's
 * position (none for a stream that cannot be seeked).
 */
public final class SeekMap {
    public final long a;
    public final List<long[]> b;

    public SeekMap(long durationUs) {
        this(durationUs, List.of());
    }

    public SeekMap(long durationUs, List<long[]> cuePoints) {
        this.a = durationUs;
        this.b = cuePoints;
    }
}
