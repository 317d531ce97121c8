package c2;

/** The final state, after which nothing is read. */
public final class Final extends State {
    public Final(int version) {
        super(version);
    }
}
