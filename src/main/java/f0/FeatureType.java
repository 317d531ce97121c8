package f0;

/** The types of groupable features, in the order that checkFeatureCombination switches on. */
public enum FeatureType {
    DYNAMIC_RANGE,
    FPS_RANGE,
    STABILIZATION,
    IMAGE_FORMAT,
    VIDEO_QUALITY
}
