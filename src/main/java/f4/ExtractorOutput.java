package f4;

/** Receives what a Matroska/WebM extractor learns about the whole stream; the library's caller hands it in. */
public interface ExtractorOutput {
    void k(n3.t_2 seekMap);
}
