package c0;

import java.util.List;
import java.util.Set;

/** A feature group to resolve: its required features and its use cases. */
public final class FeatureGroupConfig {
    public final Set requiredFeatures;

    public final List useCases;

    public FeatureGroupConfig(Set requiredFeatures, List useCases) {
        this.requiredFeatures = requiredFeatures;
        this.useCases = useCases;
    }
}
