package g0;

/** A feature lacks a use case it needs; {@code requiredUseCases} names them. */
public final class MissingUseCases implements FeatureGroupResult {
    public final String requiredUseCases;

    public final d0.GroupableFeature feature;

    public MissingUseCases(String requiredUseCases, d0.GroupableFeature feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}
