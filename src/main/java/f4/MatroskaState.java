package f4;

import android.util.SparseArray;

import i2.ParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Matroska/WebM extractor state that e0_2's element and block callbacks fill; the end of a
 * TrackEntry puts the finished track into {@code c} by its number.
 */
public final class MatroskaState {
    public final VarintReader b = new VarintReader();
    public final SparseArray c = new SparseArray();
    public boolean d;
    public final l2.ParsableByteArray i = new l2.ParsableByteArray(4);
    public final l2.ParsableByteArray k = new l2.ParsableByteArray(4);
    public final l2.ParsableByteArray p = new l2.ParsableByteArray(0);
    public final ExtractorOutput j0;
    public long r;
    public long s = -1;
    public long t = 1000000;
    public long v = -9223372036854775807L;
    public boolean w;
    public MatroskaTrack y;
    public boolean z;
    public int A = -1;
    public long B = -1;
    public boolean D;
    public long E = -9223372036854775807L;
    public int F = -1;
    public long G = -1;
    public long H = -1;
    public boolean J;
    public long K = -1;
    public long M;
    public int O;
    public long P;
    public long Q = -9223372036854775807L;
    public int R;
    public int S;
    public int[] T;
    public int U;
    public int V;
    public int W;
    public int X;
    public boolean Y;
    public long Z;
    /** The Duration as read, fraction kept, in units of the timecode scale {@code t}. */
    public double durationTimecode = -9223372036854775807L;
    /** The cue points read so far, each its time in µs and its cluster's position. */
    public final List<long[]> cuePoints = new ArrayList<>();

    public MatroskaState(ExtractorOutput output) {
        this.j0 = output;
    }

    public void g(int id) throws ParserException {
        if (y == null) {
            throw ParserException.malformed(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    public void f(int id) throws ParserException {
        if (!D) {
            throw ParserException.malformed(null, "Element " + id + " must be in a Cues");
        }
    }

    /** Converts a timecode in units of the timecode scale {@code t} (ns) to µs. */
    public long m(long timecode) {
        return t % 1000 == 0 ? timecode * (t / 1000) : timecode * t / 1000;
    }

    /** Reads into {@code i} until it holds n bytes, growing it when needed. */
    public void k(n3.ExtractorInput input, int n) throws IOException {
        if (i.c >= n) {
            return;
        }
        if (i.a.length < n) {
            i.a = Arrays.copyOf(i.a, Math.max(i.a.length * 2, n));
        }
        input.readFully(i.a, i.c, n - i.c);
        i.c = n;
    }

    public int n(n3.ExtractorInput input, MatroskaTrack track, int size, boolean blockGroup) throws IOException {
        int written = 0;
        while (written < size) {
            written += track.a0.sampleData(input, size - written);
        }
        return written;
    }

    public void h(MatroskaTrack track, long timeUs, int flags, int size, int offset) {
        track.a0.sampleMetadata(timeUs, flags, size, offset, track.k);
    }
}
