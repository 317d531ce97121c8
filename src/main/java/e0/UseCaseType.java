package e0;

/** The kinds of use case a feature can need. */
public enum UseCaseType {
    PREVIEW,
    VIDEO_CAPTURE,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS
}
