package g0;

/** A feature group the camera supports, with the features chosen. */
public final class a_2 implements e_2 {
    public final e0.c features;

    public a_2(e0.c features) {
        this.features = features;
    }
}
