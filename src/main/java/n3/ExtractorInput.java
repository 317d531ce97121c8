package n3;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** The stream an extractor reads from. */
public final class ExtractorInput extends DataInputStream {
    public ExtractorInput(InputStream in) {
        super(in);
    }

    /** Skips exactly n bytes, or throws EOFException when the stream ends first. */
    public void r(int n) throws IOException {
        skipNBytes(n);
    }
}
