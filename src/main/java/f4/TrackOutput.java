package f4;

import java.io.IOException;

/** Receives one track's samples from a Matroska/WebM extractor; the library's caller hands it in. */
public interface TrackOutput {
    /** Takes up to length bytes of sample data from the input and returns how many it took. */
    int sampleData(n3.ExtractorInput input, int length) throws IOException;

    /** Commits the sample whose data was written last: its time in µs, flags, size and offset. */
    void sampleMetadata(long timeUs, int flags, int size, int offset, n3.CryptoData cryptoData);
}
