package g0;

/** A feature lacks a use case it needs; {@code requiredUseCases} names them. */
public final class d_2 implements e_2 {
    public final String requiredUseCases;

    public final d0.a_2 feature;

    public d_2(String requiredUseCases, d0.a_2 feature) {
        this.requiredUseCases = requiredUseCases;
        this.feature = feature;
    }
}
