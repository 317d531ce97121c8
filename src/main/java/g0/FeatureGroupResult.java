package g0;

/** The result of resolving a feature group. */
public interface FeatureGroupResult {
}
