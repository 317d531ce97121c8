package e0;

/** The kinds of use case a feature can need. */
public enum d_2 {
    PREVIEW,
    VIDEO_CAPTURE,
    IMAGE_CAPTURE,
    IMAGE_ANALYSIS
}
