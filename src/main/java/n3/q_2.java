package n3;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The stream an extractor reads from. */
public final class q_2 extends DataInputStream {
    public q_2(InputStream in) {
        super(in);
    }

    /** Skips exactly n bytes, or throws EOFException when the stream ends first. */
    public void r(int n) throws IOException {
        skipNBytes(n);
    }
}
