package e0;

import java.util.Set;

/** A set of features to be used together. */
public final class FeatureCombination {
    public final Set features;

    public FeatureCombination(Set features) {
        this.features = features;
    }
}
