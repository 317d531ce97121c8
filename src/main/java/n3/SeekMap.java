package n3;

import java.util.List;

/**
 * A seek map: the stream's duration in µs and its cue points, each a time in µs and a cluster's
 * position (none for a stream that cannot be seeked).
 */
public final class SeekMap {
    public final long durationUs;
    public final List<long[]> cuePoints;

    public SeekMap(long durationUs) {
        this(durationUs, List.of());
    }

    public SeekMap(long durationUs, List<long[]> cuePoints) {
        this.durationUs = durationUs;
        this.cuePoints = cuePoints;
    }
}
