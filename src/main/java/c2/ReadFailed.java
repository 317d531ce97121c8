package c2;

/** A state whose read failed. */
public final class ReadFailed extends State {
    public ReadFailed(int version) {
        super(version);
    }
}
