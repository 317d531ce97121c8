// Stand-in for a camera device's info: the features it supports on its own and together.
package i0;

import java.util.HashSet;
import java.util.Set;

/** The features the camera supports on their own, and the sets of them it supports together. */
public final class CameraInfo {
    public final Set<d0.GroupableFeature> features = new HashSet<>();

    public final Set<Set<d0.GroupableFeature>> combinations = new HashSet<>();
}
