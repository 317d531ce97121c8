package e0;

import java.util.Set;

/** A set of features to be used together. */
public final class c {
    public final Set features;

    public c(Set features) {
        this.features = features;
    }
}
