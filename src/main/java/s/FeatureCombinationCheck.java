/*
 * Rejects a feature combination whose feature set is not among the camera's supported
 * combinations, with an IllegalArgumentException naming the features and the group's use cases.
 */
package s;

/** Checks a feature combination against the camera. */
public final class FeatureCombinationCheck {
    private FeatureCombinationCheck() {
    }

    public static void check(i0.CameraInfo cameraInfo, c0.FeatureGroupConfig group, e0.FeatureCombination combination) throws o0.CameraUnavailableException {
        if (!cameraInfo.combinations.contains(combination.features)) {
            throw new IllegalArgumentException(combination.features + " with " + group.useCases + " is not supported.");
        }
    }
}
