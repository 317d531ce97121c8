package f4;

/** Receives what a Matroska/WebM extractor learns about the whole stream; the library's caller hands it in. */
public interface ExtractorOutput {
    void k(n3.SeekMap seekMap);

    /** Takes a finished track, with every field its elements set, and returns where its samples go. */
    TrackOutput track(MatroskaTrack track);
}
