package g0;

/** A feature group the camera supports, with the features chosen. */
public final class SupportedFeatureGroup implements FeatureGroupResult {
    public final e0.FeatureCombination features;

    public SupportedFeatureGroup(e0.FeatureCombination features) {
        this.features = features;
    }
}
