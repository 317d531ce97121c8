package c0;

import java.util.List;
import java.util.Set;

/** A feature group to resolve: {@code g} its required features, {@code e} its use cases. */
public final class q1_2 {
    public final Set g;

    public final List e;

    public q1_2(Set g, List e) {
        this.g = g;
        this.e = e;
    }
}
