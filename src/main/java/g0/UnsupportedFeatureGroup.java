package g0;

/** No supported set of features was found. */
public final class UnsupportedFeatureGroup implements FeatureGroupResult {
    public static final UnsupportedFeatureGroup a = new UnsupportedFeatureGroup();

    private UnsupportedFeatureGroup() {
    }
}
