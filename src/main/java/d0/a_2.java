package d0;

/** A feature that can join a camera's feature group. */
public class a_2 {
    public final f0.b_2 type;

    public a_2(f0.b_2 type) {
        this.type = type;
    }

    public f0.b_2 a() {
        return this.type;
    }

    /** Whether the camera supports this feature on its own. */
    public boolean b(c0.q1_2 group, i0.c0_2 cameraInfo) {
        return cameraInfo.features.contains(this);
    }
}
