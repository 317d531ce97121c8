/*
 * A groupable feature of type STABILIZATION, using its parent's support check.
 */
package f0;

/** The stabilization feature. */
public final class StabilizationFeature extends d0.GroupableFeature {
    public StabilizationFeature() {
        super(FeatureType.STABILIZATION);
    }
}
