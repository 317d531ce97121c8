package c0;

import java.util.List;
import java.util.Set;

/** A feature group to resolve: {@code g} its required features, {@code e} its use cases. */
public final class FeatureGroupConfig {
    public final Set g;

    public final List e;

    public FeatureGroupConfig(Set g, List e) {
        this.g = g;
        this.e = e;
    }
}
