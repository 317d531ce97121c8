package g0;

/** No supported set of features was found. */
public final class UnsupportedFeatureGroup implements FeatureGroupResult {
    public static final UnsupportedFeatureGroup INSTANCE = new UnsupportedFeatureGroup();

    private UnsupportedFeatureGroup() {
    }
}
