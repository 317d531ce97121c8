package d0;

/** A feature that can join a camera's feature group. */
public class GroupableFeature {
    public final f0.FeatureType type;

    public GroupableFeature(f0.FeatureType type) {
        this.type = type;
    }

    public f0.FeatureType getType() {
        return this.type;
    }

    /** Whether the camera supports this feature on its own. */
    public boolean isSupported(c0.FeatureGroupConfig group, i0.CameraInfo cameraInfo) {
        return cameraInfo.features.contains(this);
    }
}
